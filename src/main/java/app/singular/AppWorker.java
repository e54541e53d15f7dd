package app.singular;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ignite.bridge.IgniteDispatcher;
import workers.BatchWorker;

public final class AppWorker extends BatchWorker {

  public static final int DEFAULT_CODE;
  public Context context;

  static {
    DEFAULT_CODE = 0;
  }

  @Override
  public final void requestConfig(Callback callback) {
    // A fresh single-thread executor per call, so each request runs off the caller's thread and
    // never queues behind another; its thread ends with the request.
    ExecutorService exec = Executors.newSingleThreadExecutor();
    Runnable task = new SdkTask(1, this, callback);
    exec.execute(task);
    exec.shutdown();
  }

  @Override
  public final void applySettings(final BatchSettings settings) {
    // Each settings change likewise runs on its own new thread.
    ExecutorService exec = Executors.newSingleThreadExecutor();
    Runnable task = new IgniteDispatcher(4, this, settings, null);
    exec.execute(task);
    exec.shutdown();
  }

}
