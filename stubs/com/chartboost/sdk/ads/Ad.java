// Stand-in for the Chartboost SDK class com.chartboost.sdk.ads.Ad (vendor code, not served here): a type only.
package com.chartboost.sdk.ads;

public interface Ad {
}
