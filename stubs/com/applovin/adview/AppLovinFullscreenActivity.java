// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinFullscreenActivity (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.adview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppLovinFullscreenActivity {
    public final List<Object> calls = new ArrayList<>();

    public static void a(AppLovinFullscreenActivity activity, Long value) {
        activity.calls.add(Arrays.asList("a", value));
    }
}
