// Stand-in for the InMobi SDK class com.inmobi.media.w0_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import kotlin.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class w0_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void a(w0_2 target, Function source, Function event) {
        target.calls.add(Arrays.asList("a", source, event));
    }
}
