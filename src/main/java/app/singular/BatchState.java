/*
 * Holds one batch's shared state in public fields. A single static current instance is provided.
 * start hands the registered batch's flush to a new thread. onError turns sending off. process
 * sends one payload through the core held by sendHolder, letting an IOException reach the caller.
 */
package app.singular;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * The current batch: its stored events by key (pending), its locks, the holders of its cores, and
 * whether sending (enabled) and the forwarding of revenue events are on.
 */
public final class BatchState {

  public static BatchState current;
  public Semaphore storeLock;
  public Semaphore sendLock;
  public boolean enabled;
  public boolean forwarding;
  public Object sessionKey;
  public String[] adKeys;
  public ConcurrentHashMap pending;
  public EventStore store;
  public ProviderHolder holder;
  public ProviderHolder sendHolder;
  public long sendId;
  public Context context;

  /** Sends the stored events of this state's batch, on a thread of their own. */
  public void start() {
    // The batch must be registered under sessionKey. A null one makes batch::flush throw
    // NullPointerException right here, on the caller's thread.
    final Batch batch = (Batch) BatchManager.instance.sessions.get(sessionKey);
    ExecutorService exec = Executors.newSingleThreadExecutor();
    exec.execute(batch::flush);
    // shutdown lets the queued flush finish and then ends the thread, so each start uses one
    // short-lived thread.
    exec.shutdown();
  }

  /** A failed hand-off turns sending off, so the next events are queued. */
  public void onError(Throwable t) {
    // The throwable itself is not recorded; only the flag changes.
    enabled = false;
  }

  /** Sends a payload through the primary core's sender; a failure is thrown. */
  public static void process(BatchState state, EncodedPayload payload) throws IOException {
    ((BatchCore) state.sendHolder.provider.primary).sender.sendPayload(payload);
  }
}
