// Stand-in for the InMobi SDK class com.inmobi.media.Ac (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ac {
    public final List<Object> calls = new ArrayList<>();

    public static void a(AdConfig.WebAssetCacheConfig config, Ac cache, Context context) {
        cache.calls.add(Arrays.asList("a", config, context));
    }
}
