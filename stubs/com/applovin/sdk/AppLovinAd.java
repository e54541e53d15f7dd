// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinAd (vendor code, not served here): a type only.
package com.applovin.sdk;

public interface AppLovinAd {
}
