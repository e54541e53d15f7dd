// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.lk (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class lk {
    public final List<Object> calls = new ArrayList<>();

    public static void g(IronSourceError error, lk ad, LevelPlayAdInfo info) {
        ad.calls.add(Arrays.asList("g", error, info));
    }

    public static void j(lk ad, String value, Activity activity) {
        ad.calls.add(Arrays.asList("j", value, activity));
    }
}
