// Stand-in for the AppLovin SDK class com.applovin.impl.p9 (vendor code, not served here): a type only.
package com.applovin.impl;

public class p9 {
}
