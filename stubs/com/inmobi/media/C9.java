// Stand-in for the InMobi SDK class com.inmobi.media.C9 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class C9 {
    public final List<Object> calls = new ArrayList<>();

    public static void a(C9 target, S5 source, JSONObject json) {
        target.calls.add(Arrays.asList("a", source, json));
    }
}
