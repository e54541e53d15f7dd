/*
 * A Runnable that sends one matched payload and then hands back its task's semaphore permit.
 */
package app.singular;

import java.util.concurrent.Semaphore;

/**
 * Kind 1: sends the payload its ConfigFetchTask (session) matched, through the batch state of that
 * task's source, and then gives back the task's permit.
 */
public final class Dispatcher implements Runnable {

  public final Object session;
  public final int kind;

  public Dispatcher(Object session, int kind) {
    this.session = session;
    this.kind = kind;
  }

  @Override
  public final void run() {
    // kind is never read, so every instance takes this path. session must be a ConfigFetchTask
    // whose source is a Dispatcher holding a BatchState.
    ConfigFetchTask task = (ConfigFetchTask) session;
    // The finally returns the permit even when the send throws, so no waiter on that semaphore is
    // left blocked.
    try {
      BatchState.process((BatchState) ((Dispatcher) task.source).session, (EncodedPayload) task.params);
    } catch (Throwable t) {
      Logger.logError(t);
    } finally {
      ((Semaphore) task.lock).release();
    }
  }
}
