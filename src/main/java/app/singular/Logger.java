/*
 * Static helpers for error logging, persistent retry counts and blank-string checks.
 */
package app.singular;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/** The library's error log, its try counters and a text check. */
public final class Logger {

  public static int level;

  public static void logError(Throwable t) {
    // A null message is logged as the text "null", with the stack trace alongside.
    Log.e("app.singular", String.valueOf(t.getMessage()), t);
  }

  /** Counts one more try of key (kept in the singular-pref-retry preferences) and returns the count. */
  public static int getRetryCount(Context context, String key) {
    SharedPreferences prefs = context.getSharedPreferences("singular-pref-retry", 0);
    // The first call for a key returns 1. commit writes before returning, so the new count is
    // already stored.
    int count = prefs.getInt(key, 0) + 1;
    prefs.edit().putInt(key, count).commit();
    return count;
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }
}
