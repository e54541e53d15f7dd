package adsv1;

/** The listener a V1 SCAR rewarded ad reports to. */
public final class RewardedAdListenerV1 {
}
