// Stand-in for the Chartboost SDK class com.chartboost.sdk.callbacks.AdCallback (vendor code, not served here):
// a type only.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
