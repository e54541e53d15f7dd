package net.pubnative.lite.sdk.prefs;

/** Stand-in for the PubNative HyBid session impression prefs: counts the times they were cleared. */
public class SessionImpressionPrefs {
    public int nuked;

    public void nukePrefs() {
        nuked++;
    }
}
