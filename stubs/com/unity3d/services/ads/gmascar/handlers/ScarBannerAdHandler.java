package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in for the Unity Ads SCAR banner ad handler. */
public class ScarBannerAdHandler {
}
