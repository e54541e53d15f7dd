/*
 * Gathers the app's label, package, version name and SDK level once, at construction, from the
 * context's package manager.
 */
package app.singular;

import android.content.Context;
import android.os.Build;

/** The app's facts the library sends: platform, Android sdk level, name, package and version. */
public final class AppInfo {
  public final Context context;
  /**
   * SDK_INT as text, so level 33 becomes "33".
   */
  public final String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
  public final String platform = "Android";
  public final String appName;
  public final String packageName;
  public final String appVersion;

  public AppInfo(Context context) {
    this.context = context;
    packageName = context.getPackageName();
    appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    String version;
    try {
      // Any lookup failure leaves appVersion null instead of failing construction.
      version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
    } catch (Exception e) {
      version = null;
    }
    appVersion = version;
  }
}
