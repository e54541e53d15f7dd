/*
 * Abstract worker: subclasses fetch the config and apply settings, and post gives each task its
 * own thread.
 */
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.singular.BatchSettings;
import app.singular.Callback;

/** A worker that gets the config (requestConfig), takes new settings, and runs tasks. */
public abstract class BatchWorker {

  public abstract void requestConfig(Callback callback);

  public abstract void applySettings(BatchSettings settings);

  /** Runs the task on a new thread of its own, as the workers' other tasks. */
  public void post(Runnable task) {
    // Creates a new single-thread executor per task. Shutting it down right after execute lets the
    // task finish before the thread ends, so tasks posted together can run at the same time.
    ExecutorService exec = Executors.newSingleThreadExecutor();
    exec.execute(task);
    exec.shutdown();
  }
}
