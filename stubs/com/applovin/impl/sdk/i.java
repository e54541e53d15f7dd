// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.i (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class i {
    public final List<Object> calls = new ArrayList<>();

    public static void a(i sdk, Activity activity) {
        sdk.calls.add(Arrays.asList("a", activity));
    }

    public static void d(i sdk, String value) {
        sdk.calls.add(Arrays.asList("d", value));
    }
}
