// Stand-in for the InMobi SDK class com.inmobi.commons.core.configs.AdConfig (vendor code, not served here):
// a type only.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
