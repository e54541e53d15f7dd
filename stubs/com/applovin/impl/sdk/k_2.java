// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.k_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class k_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void b(k_2 sdk, AppLovinBidTokenCollectionListener listener) {
        sdk.calls.add(Arrays.asList("b", listener));
    }
}
