/*
 * Drives one config request with a retry budget. run sends the request with the full count,
 * onSuccess clears the stored retry state and hands the parsed settings to the callback, and
 * onFailure schedules another try with one fewer left.
 */
package config;

import org.json.JSONObject;

import app.singular.BatchCore;
import app.singular.BatchSettings;
import app.singular.Callback;
import app.singular.ConfigWorker;
import app.singular.Logger;

/**
 * The config request's steps for a worker and its callback, by kind. Kind 1 runs the request again
 * with the tries left (times). Kind 5 takes the answer: its settings go to the callback and the
 * try count is cleared; a failure schedules the next try with one fewer left.
 */
public final class ConfigCallback implements Runnable {

  public final ConfigWorker worker;
  public final Callback callback;
  public final int times;
  public final int kind;

  public ConfigCallback(ConfigWorker worker, Callback callback, int times, int kind) {
    this.worker = worker;
    this.callback = callback;
    this.times = times;
    this.kind = kind;
  }

  @Override
  public void run() {
    // Sends again with the same callback and the count this instance holds.
    worker.sendConfig(callback, times);
  }

  public void onSuccess(JSONObject answer) {
    // commit writes synchronously, so the retry entry is gone before the callback sees the result.
    BatchCore.instance.context.getSharedPreferences("singular-pref-retry", 0).edit().remove("config").commit();
    if (callback != null) {
      try {
        // A parse error, or an exception the callback throws, is logged and swallowed; the retry
        // entry is already removed either way.
        callback.onResult(BatchSettings.parse(answer));
      } catch (Exception e) {
        Logger.logError(e);
      }
    }
  }

  public void onFailure() {
    // With times 3, a failure schedules a retry carrying 2; whether 0 stops retrying is decided in
    // scheduleRetry.
    ConfigWorker.scheduleRetry(worker, callback, times - 1);
  }
}
