// Stand-in for the Chartboost SDK class com.chartboost.sdk.impl.d (vendor code, not served here):
// records each call in calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d {
    public static final List<Object> calls = new ArrayList<>();

    public static void a(AdCallback callback, Ad ad, String value) {
        calls.add(Arrays.asList("a", callback, ad, value));
    }
}
