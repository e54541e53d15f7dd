// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.e_2 (vendor code, not served here): a type only.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {
    }
}
