package adsv1;

/** The listener a V1 SCAR interstitial ad reports to. */
public final class InterstitialAdListenerV1 {
}
