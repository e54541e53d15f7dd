/*
 * Checks that SessionPrefsResetListener, on a database reset, clears the SessionImpressionPrefs it
 * was given exactly once, as counted by nuked.
 */
package prefs.reset;

import static org.junit.Assert.assertEquals;

import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionPrefsResetListenerTest {
    @Test
    public void databaseResetClearsTheSessionImpressionPrefs() {
        SessionImpressionPrefs prefs = new SessionImpressionPrefs();
        new SessionPrefsResetListener(prefs).onDatabaseReset();
        assertEquals(1, prefs.nuked);
    }
}
