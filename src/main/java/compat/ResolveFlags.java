/*
 * PackageManager.ResolveInfoFlags exists only from API 33, so create may run only on such devices.
 */
package compat;

import android.content.pm.PackageManager;

/** The flags of the API 33 queryIntentContentProviders: MATCH_ALL, as older levels pass. */
public final class ResolveFlags {

  public static PackageManager.ResolveInfoFlags create() {
    return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
  }
}
