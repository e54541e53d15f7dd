/*
 * Clears the session impression preferences when the database reports a reset, by casting the
 * stored object to SessionImpressionPrefs and calling nukePrefs.
 */
package prefs.reset;

import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

public final class SessionPrefsResetListener implements OnDatabaseResetListener {

    public final Object prefs;

    public SessionPrefsResetListener(Object prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void onDatabaseReset() {

        ((SessionImpressionPrefs) prefs).nukePrefs();
    }
}
