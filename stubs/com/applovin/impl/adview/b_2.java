// Stand-in for AppLovin's ad view class com.applovin.impl.adview.b_2: it records the calls made on it.
package com.applovin.impl.adview;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<String> calls = new ArrayList<>();
}
