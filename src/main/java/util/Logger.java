/*
 * Thin wrapper over android.util.Log.e that passes tag, message and throwable through unchanged.
 */
package util;

import android.util.Log;

/** Error logging of the player code. */
public final class Logger {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
