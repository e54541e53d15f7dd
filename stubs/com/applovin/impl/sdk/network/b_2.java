// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.network.b_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void e(b_2 service, d request, AppLovinPostbackListener listener) {
        service.calls.add(Arrays.asList("e", request, listener));
    }
}
