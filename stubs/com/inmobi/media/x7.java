// Stand-in for the InMobi SDK class com.inmobi.media.x7 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class x7 {
    public final List<Object> calls = new ArrayList<>();

    public static void a(x7 target, D7 view, ViewGroup parent) {
        target.calls.add(Arrays.asList("a", view, parent));
    }
}
