// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.j_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class j_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void i(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) {
        sdk.calls.add(Arrays.asList("i", configuration));
    }
}
