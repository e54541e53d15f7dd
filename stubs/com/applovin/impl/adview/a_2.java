// Stand-in for the AppLovin SDK class com.applovin.impl.adview.a_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void r(a_2 view, AppLovinAd ad) {
        view.calls.add(Arrays.asList("r", ad));
    }

    public static void n(a_2 view, WebView webView) {
        view.calls.add(Arrays.asList("n", webView));
    }

    public static void e(a_2 view, MotionEvent event) {
        view.calls.add(Arrays.asList("e", event));
    }

    public static void m(a_2 view, String first, String second) {
        view.calls.add(Arrays.asList("m", first, second));
    }
}
