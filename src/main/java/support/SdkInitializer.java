/*
 * Wraps batch-manager setup in a Runnable so it can be run later, for example through
 * BatchWorker.post. The three collaborators are fixed at construction.
 */
package support;

import app.singular.AppContexts;
import app.singular.AppWorker;
import app.singular.BatchManager;
import workers.BatchWorker;

/** Starts the batch manager with the worker that keeps the config, the one that fetches it, and the cores. */
public final class SdkInitializer implements Runnable {

  public final AppWorker worker;
  public final BatchWorker configWorker;
  public final AppContexts contexts;

  public SdkInitializer(AppWorker worker, BatchWorker configWorker, AppContexts contexts) {
    this.worker = worker;
    this.configWorker = configWorker;
    this.contexts = contexts;
  }

  @Override
  public void run() {
    // The third argument is always null here, and every call to run repeats the setup.
    BatchManager.initialize(worker, configWorker, null, contexts);
  }
}
