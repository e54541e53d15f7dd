package adsv2;

/** The listener a V2 SCAR interstitial ad reports to. */
public final class InterstitialAdListenerV2 {
}
