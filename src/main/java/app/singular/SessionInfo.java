/*
 * Collects device and app facts when constructed. It reads Build fields and an AppInfo, and checks
 * whether the Play services package is installed.
 */
package app.singular;

import android.content.Context;
import android.os.Build;

/**
 * The device and app facts sent with reports. aifa, the advertising id, needs Play services'
 * client, which the app does not bundle, so it stays null.
 */
public final class SessionInfo {

  public String aifa;
  public final String appName;
  public final String appVersion;
  public final String sdkVersion;
  public final String deviceModel = Build.MODEL;
  public final String deviceBrand = Build.BRAND;
  public final String deviceManufacturer = Build.MANUFACTURER;
  public final String osVersion = Build.VERSION.RELEASE;
  public final boolean googlePlayServicesAvailable;
  public final Boolean limited;
  /**
   * Left null by the constructor and set afterwards.
   */
  public String userId;

  public SessionInfo(Context context, Boolean limited) {
    // A fresh AppInfo supplies the app name, version and SDK level.
    AppInfo app = new AppInfo(context);
    appName = app.appName;
    appVersion = app.appVersion;
    sdkVersion = app.sdkVersion;
    this.limited = limited;
    boolean services;
    try {
      // getPackageInfo throws when the package is absent, which leaves the flag false.
      context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
      services = true;
    } catch (Exception e) {
      services = false;
    }
    googlePlayServicesAvailable = services;
  }
}
