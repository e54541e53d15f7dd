// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.pi (vendor code, not served here):
// records each call in calls.
package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class pi {
    public static final List<Object> calls = new ArrayList<>();

    public static void d(InitRequest request, Context context, InitListener listener) {
        calls.add(Arrays.asList("d", request, context, listener));
    }
}
