/*
 * Fetches remote configuration on a background thread, with a retry count that starts at 3.
 * requestConfig hands off to sendConfig, which gathers app info and the stored retry count into a
 * parameter map. It then runs a ConfigFetchTask that reports to a ConfigCallback. scheduleRetry
 * runs another ConfigCallback after three seconds while the count is positive; otherwise it calls
 * onDone.
 */
package app.singular;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import config.ConfigCallback;
import workers.BatchWorker;

public final class ConfigWorker extends BatchWorker {

  public static final int DEFAULT_CODE;
  public AppContexts provider;

  static {
    DEFAULT_CODE = 0;
  }

  public static void scheduleRetry(ConfigWorker worker, Callback onFinish, int times) {
    worker.getClass();
    // A new scheduler is made on each call, so every retry gets its own thread; it ends once the
    // retry has run.
    ScheduledExecutorService intervalExecutor = Executors.newSingleThreadScheduledExecutor();

    // A count of zero or less schedules nothing and ends retrying, calling onDone right away if a
    // callback was given.
    if (times > 0) {
      // 3秒后重试
      intervalExecutor.schedule(
          new ConfigCallback(worker, onFinish, times, 1),
          3000,
          TimeUnit.MILLISECONDS
          );
    } else if (onFinish != null){
      onFinish.onDone();
    }
    intervalExecutor.shutdown();

  }

  @Override
  public final void requestConfig(Callback callback) {
    sendConfig(callback, 3);
  }

  /**
   * Settings changes are ignored by this worker.
   */
  @Override
  public final void applySettings(BatchSettings newSettings) {
  }

  public final void sendConfig(Callback callback, int times) {
    HashMap params = new HashMap();
    // App info fields are sent only when appInfo is set; otherwise the map holds at most "rc".
    if (BatchCore.instance.appInfo != null) {
      params.put("sdk", BatchCore.instance.appInfo.sdkVersion);
      params.put("p", BatchCore.instance.appInfo.platform);
      params.put("n", BatchCore.instance.appInfo.appName);
      params.put("i", BatchCore.instance.appInfo.packageName);
      params.put("v", BatchCore.instance.appInfo.appVersion);
    }
    // 重试次数大于3时上报
    int prevThrs = Logger.getRetryCount(BatchCore.instance.context, "config");
    // For example, 4 recorded retries sends rc=4, while 3 sends no rc at all.
    if (prevThrs > 3) {
      params.put("rc", String.valueOf(prevThrs));
    }

    final ConfigCallback self = new ConfigCallback(this, callback, times, 5);
    final ExecutorService exec = Executors.newSingleThreadExecutor();
    Runnable task = new ConfigFetchTask(this.provider, params, self);
    exec.execute(task);
    exec.shutdown();
  }

}
