// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinBidTokenCollectionListener (vendor code, not served here):
// a type only.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
