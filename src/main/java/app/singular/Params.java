/*
 * A string map of event values, filled one entry at a time or with app facts.
 */
package app.singular;

import java.util.HashMap;

/** The values of an event by their short names. */
public final class Params extends HashMap<String, String> {

  public static final int DEFAULT_CODE = 0;

  public void add(String key, String value) {
    put(key, value);
  }

  /** Platform, package, version and sdk level; the app's name stays out, n being the event's. */
  public void addAppInfo(AppInfo info) {
    put("p", info.platform);
    put("i", info.packageName);
    // appVersion may be null, and is then stored as a null value under v.
    put("v", info.appVersion);
    put("sdk", info.sdkVersion);
  }
}
