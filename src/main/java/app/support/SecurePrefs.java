/*
 * A single shared instance that writes string values into whatever preferences were assigned to
 * it.
 */
package app.support;

import android.content.SharedPreferences;

/** The preferences the load flags and reported values are kept in; the app sets prefs. */
public final class SecurePrefs {
    public static final SecurePrefs INSTANCE = new SecurePrefs();

    public SharedPreferences prefs;

    public void writeValue(String key, String value) {
        // prefs must be assigned first. commit writes synchronously before returning.
        prefs.edit().putString(key, value).commit();
    }
}
