package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in for the Unity Ads SCAR interstitial ad handler. */
public class ScarInterstitialAdHandler {
}
