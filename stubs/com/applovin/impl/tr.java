// Stand-in for AppLovin's com.applovin.impl.tr: d records the call on the ad view it is given.
package com.applovin.impl;

import com.applovin.impl.adview.b_2;

public class tr {
    public static void d(b_2 view) {
        view.calls.add("tr.d");
    }
}
