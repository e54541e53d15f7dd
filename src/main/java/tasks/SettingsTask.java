package tasks;

import app.singular.AppWorker;
import app.singular.BatchSettings;
import app.singular.Callback;
import app.singular.Logger;

import org.json.JSONObject;

/**
 * Kind 4 stores an AppWorker's settings as JSON ({"config": {...}}) under
 * singular-pref-config-manager / config_manager_config, then hands them to the callback (onDone
 * when storing fails). The same work as ignite.bridge.IgniteDispatcher kind 4, here without Gson
 * while that area is left out of the build.
 */
public final class SettingsTask implements Runnable {

  public final int kind;
  public final Object owner;
  public final Object settings;
  public final Object callback;

  public SettingsTask(int kind, Object owner, Object settings, Object callback) {
    this.kind = kind;
    this.owner = owner;
    this.settings = settings;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Callback cb = (Callback) callback;
    try {
      BatchSettings batchSettings = (BatchSettings) settings;
      JSONObject json = new JSONObject().put("config", new JSONObject(batchSettings.config));
      ((AppWorker) owner).context.getSharedPreferences("singular-pref-config-manager", 0).edit()
          .putString("config_manager_config", json.toString()).commit();
      if (cb != null) {
        cb.onResult(batchSettings);
      }
    } catch (Throwable t) {
      Logger.logError(t);
      if (cb != null) {
        cb.onDone();
      }
    }
  }
}
