/*
 * Builds the process-wide BatchManager singleton and the first BatchState in one static call.
 * initialize stores the transport and settings, asks the config worker for configuration through a
 * ManagerCallback, then opens the SQLite-backed EventStore and reloads its saved events into the
 * new state's pending map. It also restores the last send id from shared preferences. A Batch for
 * the new state is registered under a fresh session key, and only then does the new state replace
 * BatchState.current and start.
 */
package app.singular;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import callbacks.ManagerCallback;
import workers.BatchWorker;

public final class BatchManager {

  public static BatchManager instance;
  /*
   * 会话发送单位
   */
  public HashMap sessions;
  public boolean inBackground;
  public boolean forceFlush;
  public boolean stopped;
  public BatchWorker transport;
  public BatchSettings settings;

  public static void initialize(BatchWorker batchWorker, BatchWorker configWorker, BatchSettings batchSettings, AppContexts contexts) {
    BatchManager inst = new BatchManager();
    inst.sessions = new HashMap();
    inst.inBackground = false;
    inst.forceFlush = false;
    inst.stopped = false;
    inst.transport = batchWorker;
    // A null argument falls back to a default BatchSettings, so instance.settings is never null
    // after this.
    if (batchSettings == null) {
      inst.settings = new BatchSettings();
    } else {
      inst.settings = batchSettings;
    }
    // The singleton is published before the config request and before the later reads of
    // instance.settings and instance.forceFlush, which go through the static field.
    instance = inst;
    configWorker.requestConfig(new ManagerCallback(
      inst, 0
    ));

    final Context appCtx = ((BatchCore) contexts.secondary).context;
    final Context privateCtx = ((BatchCore) contexts.primary).context;
    final EventStore eventStore = new EventStore();
    eventStore.eventDb = new EventDatabase(appCtx, (String) "singular-batch-managerx-1.db", null, 1);
    eventStore.context = appCtx;
    final ProviderHolder contextsHolder = new ProviderHolder(contexts);
    final ProviderHolder sendHolder = new ProviderHolder(contexts);
    final BatchState state = BatchState.current;
    "init with persistence: ".concat(EventStore.class.getName());
    final BatchState next = new BatchState();

    // Each semaphore has one permit and is fair, so store and send each act as a first-come,
    // first-served mutex.
    next.storeLock = new Semaphore(1, true);
    next.sendLock = new Semaphore(1, true);
    next.enabled = false;
    next.forwarding = false;
    next.sessionKey = null;
    next.adKeys = new String[]{"ad_platform", "ad_currency", "pcc"};
    next.pending = new ConcurrentHashMap();
    next.store = eventStore;
    next.holder = contextsHolder;
    next.sendHolder = sendHolder;


    // 持久化事件发送ID
    long sendId;
    // Locks the same monitor that EventStore.nextSendId holds while it increments this key. A
    // missing key yields 0.
    synchronized (eventStore) {
      sendId = appCtx.getSharedPreferences("batch_send_id", 0).getLong("sendId", 0L);
    }
    next.sendId = sendId;
    // settings
    instance.settings.config.getClass();
    next.enabled = false;
    instance.settings.config.getClass();
    next.forwarding = false;
    next.context = privateCtx;

    HashSet prevHashMap;
    synchronized (eventStore) {
      prevHashMap = eventStore.eventDb.loadEvents();
    }
    // Each row is parsed into an EncodedPayload under its eventKey. A row that fails to parse is
    // logged and left out, and the rest still load.
    for (Map.Entry entry : (HashSet<Map.Entry>) prevHashMap) {
      try {
        next.pending.put(entry.getKey(), EncodedPayload.parse((String) entry.getValue()));
      } catch (Throwable exception2) {
        Logger.logError(exception2);
      }
    }
    final BatchState prev = BatchState.current;
    next.pending.size();
    final Batch batch = new Batch(next);
    if (instance.forceFlush) {
      // 强制发送....
      batch.flush();
    }
    // In background mode, the previous current state's session is dropped from sessions before the
    // new one is added.
    if (instance.inBackground) {
      final BatchManager instance2 = BatchManager.instance;
      final String sessionKey = (String) BatchState.current.sessionKey;
      instance2.sessions.remove(sessionKey);
    }
    // The key is a random UUID, then "_", then the current epoch milliseconds.
    final String currSessionKey = UUID.randomUUID().toString() + "_" + System.currentTimeMillis();
    instance.sessions.put(currSessionKey, batch);
    next.sessionKey = currSessionKey;
    // current changes only after the batch is registered and the session key is set, and start
    // then runs on the new state.
    final BatchState mm = BatchState.current = next;

    mm.start();
  }

}
