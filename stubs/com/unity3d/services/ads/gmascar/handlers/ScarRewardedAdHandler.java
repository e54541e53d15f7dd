package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in for the Unity Ads SCAR rewarded ad handler. */
public class ScarRewardedAdHandler {
}
