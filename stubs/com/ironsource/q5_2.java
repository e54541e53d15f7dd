// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.q5_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q5_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void L(q5_2 banner, View view, FrameLayout.LayoutParams params) {
        banner.calls.add(Arrays.asList("L", view, params));
    }
}
