// Stand-in for the AppLovin SDK class com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppLovinAdapterAdViewListener {
    public final List<Object> calls = new ArrayList<>();

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.calls.add(Arrays.asList("a", ad));
    }
}
