// Stand-in for the InMobi SDK class com.inmobi.media.Kb (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Kb {
    public final List<Object> calls = new ArrayList<>();

    public static void a(w0_2 ad, Kb target, InMobiAdRequestStatus status) {
        target.calls.add(Arrays.asList("a", ad, status));
    }
}
