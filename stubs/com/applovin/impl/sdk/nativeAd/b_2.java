// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.nativeAd.b_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk.nativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
        loader.calls.add(Arrays.asList("e", ad));
    }
}
