// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.ck (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.ironsource;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ck {
    public final List<Object> calls = new ArrayList<>();

    public static void y(ck ad, Activity activity, String value) {
        ad.calls.add(Arrays.asList("y", activity, value));
    }

    public static void z(ck ad, LevelPlayAdError error, LevelPlayAdInfo info) {
        ad.calls.add(Arrays.asList("z", error, info));
    }
}
