package adsv2;

/** The listener a V2 SCAR rewarded ad reports to. */
public final class RewardedAdListenerV2 {
}
