/*
 * Looks up either the installer package or a manifest meta-data referrer, and always reports a map
 * to the listener.
 */
package resolve;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

import listeners.Listener;

/**
 * Reads one install fact of the app and hands it to a listener in a map, by kind: 26 the package
 * that installed it ("installer"), 27 a referrer a preinstalled build carries in its manifest
 * meta-data ("dt_referrer"). The listener always gets the map, empty when nothing was found.
 */
public final class Resolver {

  public final int kind;

  public Resolver(int kind) {
    this.kind = kind;
  }

  public void run(Context context, Listener listener) {
    HashMap values = new HashMap();
    try {
      PackageManager pm = context.getPackageManager();
      String pkg = context.getPackageName();
      // Any kind other than 26 takes the meta-data path, so kind 27 and every unknown kind both
      // read dt_referrer.
      String value = kind == 26 ? pm.getInstallerPackageName(pkg)
          : pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA).metaData.getString("dt_referrer");
      if (value != null) {
        values.put(kind == 26 ? "installer" : "dt_referrer", value);
      }
    } catch (Throwable t) {
      // no such fact: the map stays empty
    }
    // This call sits outside the try, so the listener runs once even after a failure, and an
    // exception it throws reaches the caller.
    listener.onValues(values);
  }
}
