// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.nk (vendor code, not served here):
// records each call in calls.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class nk {
    public static final List<Object> calls = new ArrayList<>();

    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        calls.add(Arrays.asList("d", context, request, listener));
    }
}
