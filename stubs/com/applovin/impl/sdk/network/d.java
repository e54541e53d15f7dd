// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.network.d (vendor code, not served here): a type only.
package com.applovin.impl.sdk.network;

public class d {
}
