// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.m (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m {
    public final List<Object> calls = new ArrayList<>();

    public static void b(m sdk, Long value) {
        sdk.calls.add(Arrays.asList("b", value));
    }
}
