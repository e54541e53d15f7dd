/*
 * Runs the analytics SDK's storage, config, session and send paths against a local AnalyticsServer
 * whose URL replaces AppContexts.baseUrl, and asserts on the raw request strings the server
 * records. setUp clears the static BatchState.current, BatchManager.instance and ReferrerData
 * values, so no test sees another test's state. It also records the live threads, so
 * awaitJobThreadsEnd can tell threads a test started from those already running. Background work
 * is checked by polling: await for conditions, and the got queue for callback results, where done
 * marks a callback that finished without a result.
 */
package app.singular;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.stub.AnalyticsServer;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import referrer.ReferrerData;

@RunWith(RobolectricTestRunner.class)
public class SingularTest {
  AnalyticsServer server;
  Application app;
  BatchCore core;
  Set<Thread> threads;
  /**
   * Callback results arrive here in order. Tests read them with a timed poll, so a callback that
   * never comes fails the test instead of hanging it.
   */
  final LinkedBlockingQueue<Object> got = new LinkedBlockingQueue<>();
  final Callback cb = new Callback() {
    public void onResult(BatchSettings s) { got.add(s.config); }
    public void onDone() { got.add("done"); }
  };

  @Before public void setUp() throws IOException {
    server = new AnalyticsServer();
    AppContexts.baseUrl = server.url;
    app = RuntimeEnvironment.getApplication();
    SdkConfig config = new SdkConfig();
    config.apiKey = "key";
    core = new BatchCore(app, config);
    // Static singletons outlive a single test, so they are cleared before each one.
    BatchState.current = null;
    BatchManager.instance = null;
    ReferrerData.values.clear();
    // The snapshot is taken after the server starts, so the server's own threads are never taken
    // for job threads.
    threads = Thread.getAllStackTraces().keySet();
  }

  @After public void tearDown() { server.stop(); }

  /**
   * Polls up to 100 times, 100 ms apart, for about ten seconds in all. It then asserts once more,
   * so a condition that never holds fails as a plain assertion.
   */
  static void await(BooleanSupplier ok) throws InterruptedException {
    for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) Thread.sleep(100);
    assertTrue(ok.getAsBoolean());
  }

  /** Each executor a job makes is shut down, so its thread ends with its task. */
  void awaitJobThreadsEnd() throws InterruptedException {
    // A thread counts as a job thread if it is new since setUp and its name starts with pool-, the
    // prefix of the default Executors thread factory.
    await(() -> Thread.getAllStackTraces().keySet().stream()
        .allMatch(t -> threads.contains(t) || !t.getName().startsWith("pool-")));
  }

  /**
   * Counts recorded requests that contain the fragment. A request that contains it twice still
   * counts once.
   */
  long seen(String part) { return server.requests.stream().filter(r -> r.contains(part)).count(); }

  SharedPreferences prefs(String name) { return app.getSharedPreferences(name, 0); }

  /**
   * Builds a BatchState whose enabled and forwarding flags share one value and whose sender wraps
   * core. Tests use it to get a current state without going through BatchManager.
   */
  BatchState state(boolean enabled) {
    BatchState s = new BatchState();
    s.enabled = s.forwarding = enabled;
    s.sendHolder = new ProviderHolder(new AppContexts(core, core));
    return s;
  }

  @Test public void eventStoreKeepsKeyedEventsAndSendIds() throws IOException {
    EventDatabase db = new EventDatabase(app, "events.db", null, 1);
    assertTrue(db.insertEvent("k", "v1"));
    // A second insert under an existing key is refused and keeps v1, which the update then
    // replaces. Update and remove both return false for an unknown key.
    assertFalse(db.insertEvent("k", "v2"));
    assertTrue(db.updateEvent("k", "v3"));
    assertFalse(db.updateEvent("none", "v"));
    assertFalse(db.removeEvent("none"));
    assertEquals("[k=v3]", db.loadEvents().toString());
    assertTrue(db.removeEvent("k"));
    assertFalse(db.hasEvent("k"));
    EventStore store = new EventStore();
    store.context = app;
    assertEquals(1, store.nextSendId());
    prefs("batch_send_id").edit().putLong("sendId", 4).commit();
    // With no stored sendId the first id is 1. After 4 is written to the batch_send_id prefs the
    // next id is 5, the stored value plus one.
    assertEquals(5, store.nextSendId());
    core.queue.addElement("a");
    assertEquals(1, DatabaseUtils.queryNumEntries(core.queue.store.db.getReadableDatabase(), "events"));
    // Dropping the table makes the next add fail. The queue reports this as an IOException whose
    // message ends with the element it could not add.
    core.queue.store.db.getWritableDatabase().execSQL("DROP TABLE events");
    try {
      core.queue.addElement("b");
      fail();
    } catch (IOException e) {
      assertTrue(e.getMessage().endsWith("= b"));
    }
  }

  @Test public void batchManagerLoadsEventsAndStartsTheState() throws Exception {
    EventDatabase db = new EventDatabase(app, "singular-batch-managerx-1.db", null, 1);
    // k1 holds a valid payload and k2 does not. Loading is expected to skip k2, send k1's old
    // event, and delete only k1 from the database once its pending entry is cleared.
    db.insertEvent("k1", "{\"n\":\"old\",\"a\":\"key\"}");
    db.insertEvent("k2", "not json");
    ConfigWorker configWorker = new ConfigWorker();
    configWorker.provider = new AppContexts();
    AppWorker worker = new AppWorker();
    worker.context = app;
    BatchManager.initialize(worker, configWorker, null, new AppContexts(core, core));
    BatchState current = BatchState.current;
    assertFalse(current.pending.containsKey("k2"));
    assertTrue(BatchManager.instance.sessions.containsKey(current.sessionKey));
    // Both the config fetch and the stored event must reach the server exactly once before pending
    // is checked.
    await(() -> seen("GET /config?") == 1 && seen("\"n\":\"old\"") == 1);
    await(() -> current.pending.isEmpty());
    assertFalse(db.hasEvent("k1"));
    assertTrue(db.hasEvent("k2"));
    awaitJobThreadsEnd();
  }

  @Test public void appWorkerStoresAndHandsOnTheConfig() throws Exception {
    AppWorker worker = new AppWorker();
    worker.context = app;
    worker.requestConfig(cb);
    // With no stored config, requestConfig reports only done.
    assertEquals("done", got.poll(5, TimeUnit.SECONDS));
    BatchSettings settings = new BatchSettings();
    settings.config.put("x", 1);
    worker.applySettings(settings);
    // The settings are written to prefs in the background, so the test waits for the key before
    // asking for the config again.
    await(() -> prefs("singular-pref-config-manager").contains("config_manager_config"));
    worker.requestConfig(cb);
    assertEquals(settings.config, got.poll(5, TimeUnit.SECONDS));
    server.config = "{\"config\":{\"limits\":{\"max\":5},\"modes\":[\"pvp\",\"coop\"]}}";
    ConfigWorker fetcher = new ConfigWorker();
    fetcher.provider = new AppContexts();
    // The fetched config goes straight into applySettings, so finding pvp in the stored string
    // shows that the fetch, parse and store all ran in turn.
    fetcher.requestConfig(new Callback() {
      public void onResult(BatchSettings fetched) { worker.applySettings(fetched); }
      public void onDone() {}
    });
    await(() -> prefs("singular-pref-config-manager").getString("config_manager_config", "").contains("pvp"));
    worker.requestConfig(cb);
    HashMap<String, Object> sent = new HashMap<>();
    sent.put("limits", Collections.singletonMap("max", 5));
    sent.put("modes", Arrays.asList("pvp", "coop"));
    // The nested JSON is expected back as Java maps and lists, and is compared by value.
    assertEquals(sent, got.poll(5, TimeUnit.SECONDS));
    awaitJobThreadsEnd();
  }

  @Test public void configWorkerFetchesAndRetriesThreeTimes() throws Exception {
    ConfigWorker worker = new ConfigWorker();
    worker.provider = new AppContexts();
    server.config = "{\"config\":{\"a\":1}}";
    worker.requestConfig(cb);
    HashMap<String, Object> expected = new HashMap<>();
    expected.put("a", 1);
    assertEquals(expected, got.poll(5, TimeUnit.SECONDS));
    String request = server.requests.get(0);
    for (String param : new String[] {"sdk=35", "p=Android", "n=", "i=" + app.getPackageName(), "v=1.0"}) {
      // Each parameter may come first or follow an ampersand, so the match does not depend on
      // parameter order.
      assertTrue(request, request.matches("GET /config\\?(.*&)?" + param + ".*"));
    }
    // The first, successful fetch carries no rc retry count.
    assertEquals(0, seen("rc="));
    server.configStatus = 500;
    prefs("singular-pref-retry").edit().putInt("config", 3).commit();
    worker.requestConfig(cb);
    assertEquals("done", got.poll(12, TimeUnit.SECONDS));
    assertEquals(4, seen("/config?"));
    // With the retry count seeded at 3 and the server returning 500, three more fetches follow the
    // first one, four in all. They carry rc values of 4 to 6, counting on from the stored 3,
    // before done is reported. The 12-second poll leaves room for the retries.
    assertEquals(3, seen("rc=4") + seen("rc=5") + seen("rc=6"));
    awaitJobThreadsEnd();
  }

  @Test public void trackedEventsAreBundledAndRouted() throws Exception {
    Event event = new Event();
    event.name = "open";
    event.attributes = "{\"x\":1}";
    core.session = new SessionState(core);
    event.timestamp = core.session.startTime + 2500;
    new RunnableTask(core, event, 0).run();
    // A timestamp 2500 ms after the session start is sent as a t of 2.5.
    assertEquals(1, seen("\"t\":\"2.5\""));
    // The attributes JSON gains is_revenue_event false and travels as an escaped string inside the
    // payload.
    assertEquals(1, seen("{\\\"x\\\":1,\\\"is_revenue_event\\\":false}"));
    assertEquals(1, seen("\"seq\":\"1\""));
    assertEquals(1, seen("\"a\":\"key\""));
    BatchState.current = state(true);
    event.attributes = "{\"is_revenue_event\":true}";
    new RunnableTask(core, event, 1).run();
    // With an enabled current state, the second event, seq 2, is expected to show up in two
    // separate requests.
    await(() -> seen("\"seq\":\"2\"") == 2);
    assertEquals(2, seen("is_revenue_event\\\":true"));
    awaitJobThreadsEnd();
  }

  @Test public void sessionsPauseRestartAndGatherReferrers() throws Exception {
    SessionState session = new SessionState(core);
    session.resume();
    session.seq = 3;
    // Case 0 at 1000 pauses the session. It saves the id, the pause time and seq 3 to prefs,
    // clears started, and leaves no receiver registered.
    new SdkBackgroundTask(session, 1000, 0).run();
    SharedPreferences saved = prefs("singular-pref-session");
    assertEquals(session.id, saved.getLong("id", 0));
    assertEquals(1000, saved.getLong("lastSessionPauseTime", 0));
    assertEquals(3, saved.getLong("seq", 0));
    assertFalse(session.started);
    assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    // Case 1 at 2000 restarts the session: it records the new pause time, sets started, resets seq
    // to 0 and registers one receiver.
    new SdkBackgroundTask(session, 2000, 1).run();
    assertEquals(2000, saved.getLong("lastSessionPauseTime", 0));
    assertTrue(session.started);
    assertEquals(0, session.seq);
    assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
    // Case 2 given core is expected to send a request carrying s of 3000.
    new SdkBackgroundTask(core, 3000, 2).run();
    assertEquals(1, seen("\"s\":\"3000\""));
  }

  @Test public void sdkTaskSendsQueuesReportsAndSetsUpOnce() throws Exception {
    BatchState state = state(false);
    EncodedPayload payload = EncodedPayload.parse("{\"n\":\"buy\",\"a\":\"key\"}");
    new SdkTask(0, state, payload).run();
    state.enabled = true;
    new SdkTask(0, state, payload).run();
    new SdkTask(0, state, EncodedPayload.parse("{\"n\":\"buy\"}")).run();
    AppContexts.baseUrl = "http://127.0.0.1:1";
    new SdkTask(0, state, payload).run();
    AppContexts.baseUrl = server.url;
    // The disabled run, the run with a payload missing a, and the run against the unreachable port
    // 1 are not posted. Only one POST reaches the server, and three rows are expected in the
    // events table.
    assertEquals(1, seen("POST /event"));
    assertEquals(3, DatabaseUtils.queryNumEntries(core.queue.store.db.getReadableDatabase(), "events"));
    DeviceInfoHolder holder = new DeviceInfoHolder();
    holder.context = app;
    // Case 2 stores the limited flag on the holder's info. Case 3 reports the exception's message,
    // and device_info is seen in exactly one request.
    new SdkTask(2, holder, true).run();
    assertEquals(Boolean.TRUE, holder.info.limited);
    new SdkTask(3, holder, new IllegalStateException("boom")).run();
    assertEquals(1, seen("\"message\":\"boom\""));
    assertEquals(1, seen("device_info"));
    core.config.userId = "u1";
    new SdkTask(9, core, core).run();
    core.config.userId = "u2";
    new SdkTask(9, core, core).run();
    // Case 9 keeps the first custom user id. The second run with u2 leaves u1 stored, while
    // sessionInfo is set and a config fetch follows.
    assertEquals("u1", core.prefs().getString("custom_user_id", null));
    assertNotNull(core.sessionInfo);
    await(() -> BatchState.current != null && seen("GET /config?") == 1);
    awaitJobThreadsEnd();
  }

  @Test public void settingsListenerReplacesTheValues() {
    core.configValues = new HashMap<>();
    HashMap<String, String> values = new HashMap<>();
    new SettingsListener(core).onValues(values);
    // onValues keeps the very map it is given, as assertSame shows.
    assertSame(values, core.configValues);
  }
}
