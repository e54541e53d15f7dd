/*
 * Constructing a core builds its app facts, sender and queue and makes it the static instance.
 * handleEvent runs an event task synchronously. The static flush reads the instance's referrer,
 * api key and sender to send a session-start bundle. Session, settings and referrer fields are
 * filled in later by other code.
 */
package app.singular;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import referrer.ReferrerData;
import storage.Hook;

/**
 * The library's core for one app: its config, app facts, session, the sender that talks to the
 * analytics server and the queue of payloads that could not be sent. The last core made is the
 * instance the tasks use.
 */
public final class BatchCore {

  public static BatchCore instance;
  public final Context context;
  public final SdkConfig config;
  public final AppInfo appInfo;
  public final AppContexts sender = new AppContexts();
  public final PersistentQueue queue = new PersistentQueue();
  public SessionState session;
  public SessionInfo sessionInfo;
  public HashMap configValues;
  public String dtReferrer;
  public boolean active = true;
  public boolean initialized;

  public BatchCore(Context context, SdkConfig config) {
    this.context = context;
    this.config = config;
    this.appInfo = new AppInfo(context);
    queue.store = new Hook(context);
    // Each new core replaces the static instance that flush reads.
    instance = this;
  }

  public SharedPreferences prefs() {
    // Mode 0 keeps the preferences private to the app.
    return context.getSharedPreferences("singular-pref-core", 0);
  }

  /** Builds the event's bundle and routes it, on the caller's thread. */
  public void handleEvent(Event event) {
    new RunnableTask(this, event, 1).run();
  }

  /** Sends the start of the session at timestamp with the referrers gathered for it. */
  public static void flush(long timestamp) {
    // A core must have been built first, or instance is null here.
    BatchCore core = instance;
    EventBundle start = new EventBundle(timestamp);
    start.putAll(ReferrerData.values);
    // dt_referrer is sent only once a resolver has supplied one.
    if (core.dtReferrer != null) {
      start.put("dt_referrer", core.dtReferrer);
    }
    // Written after the referrers, so s and a override any referrer value of the same name.
    // Timestamp 1000 sends s="1000".
    start.put("s", String.valueOf(timestamp));
    start.put("a", core.config.apiKey);
    // sendBundle only logs a failure, so the start bundle is not retried.
    core.sender.sendBundle(start);
  }
}
