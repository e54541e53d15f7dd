// Stand-in for Vungle's com.vungle.ads.internal.session.UnclosedAdDetector: c returns a copy of the ads it
// found unclosed.
package com.vungle.ads.internal.session;

import java.util.ArrayList;
import java.util.List;

public class UnclosedAdDetector {
    public final List<String> unclosedAds = new ArrayList<>();

    public static Object c(UnclosedAdDetector detector) {
        return new ArrayList<>(detector.unclosedAds);
    }
}
