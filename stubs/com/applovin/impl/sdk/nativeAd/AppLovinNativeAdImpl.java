// Stand-in for AppLovin's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl: x returns the value its source
// holds under "native".
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public class AppLovinNativeAdImpl {
    public static Object x(tl source) {
        return source.values.get("native");
    }
}
