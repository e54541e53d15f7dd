// Stand-in for the InMobi SDK class com.inmobi.media.i5_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class i5_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void a(i5_2 target, S9 source, Context context) {
        target.calls.add(Arrays.asList("a", source, context));
    }
}
