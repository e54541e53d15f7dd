package net.pubnative.lite.sdk.db;

/** Stand-in for the PubNative HyBid database reset listener. */
public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
