// Stand-in for the InMobi SDK class com.inmobi.media.T1 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class T1 {
    public final List<Object> calls = new ArrayList<>();

    public static void a(N1 source, T1 target, Handler handler) {
        target.calls.add(Arrays.asList("a", source, handler));
    }
}
