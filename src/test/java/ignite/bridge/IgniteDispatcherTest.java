/*
 * Drives IgniteDispatcher, whose first argument picks what run() does with the three objects after
 * it. All tests share one preferences file, where the config JSON sits under
 * "config_manager_config". They also share one list, got, which the signals and answer callbacks
 * append to in call order, so each test asserts the exact sequence its dispatches produced. Kind 2
 * counts a request and fetches the config on another thread; kind 4 persists settings; kinds 3 and
 * 5 set flag bits and load the module; kinds 7 to 12 collect signals, and kind 6 delivers them.
 */
package ignite.bridge;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import app.singular.*;
import app.support.*;
import callbacks.Hook;
import holders.StateHolder;
import java.util.*;
import media.dispatch.TypedDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.SignalsResult;
import signals.*;
import signals.v1.*;
import signals.v2.*;
import signals.v3.*;
import task.dispatch.DispatchCallable;

@RunWith(RobolectricTestRunner.class)
public class IgniteDispatcherTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE; the name has to be the file the dispatcher reads and writes,
     * or the stored config would not be seen.
     */
    final SharedPreferences config = app.getSharedPreferences("singular-pref-config-manager", 0);
    final ArrayList<Object> got = new ArrayList<>();
    final SignalsCallback signals = new SignalsCallback() {
        public void onSignalsCollected(String json) { got.add(json); }
        public void onSignalsCollectionFailed(String error) { got.add("failed " + error); }
    };
    final Callback answer = new Callback() {
        public void onResult(BatchSettings settings) { got.add(settings); }
        public void onDone() { got.add("done"); }
    };

    @Test
    public void kindTwoCountsTheRequestAndFetchesTheConfig() throws Exception {
        config.edit().putString("config_manager_config", "{\"config\":{\"a\":\"b\"}}").commit();
        RequestCounter counter = new RequestCounter();
        new IgniteDispatcher(2, new Hook(counter), new AppInfo(app), null).run();
        assertEquals(1, counter.count);
        // The count rises synchronously but the config arrives from another thread, so the test
        // polls every 20 ms for at most 250 tries, about 5 s, before asserting.
        for (int i = 0; counter.config == null && i < 250; i++) Thread.sleep(20);
        assertEquals("b", counter.config.config.get("a"));
    }

    @Test
    public void kindFourStoresTheConfigAsJsonAndAnswers() {
        AppWorker worker = new AppWorker();
        worker.context = app;
        BatchSettings settings = new BatchSettings();
        settings.config.put("a", "b");
        new IgniteDispatcher(4, worker, settings, answer).run();
        assertEquals("{\"config\":{\"a\":\"b\"}}", config.getString("config_manager_config", null));
        // Over both runs the callback gets the settings once and onDone once, in that order; this
        // second worker has no context set.
        new IgniteDispatcher(4, new AppWorker(), settings, answer).run();
        assertEquals(Arrays.asList(settings, "done"), got);
    }

    @Test
    public void kindsThreeAndFiveSetTheirFlagBitsPersistThemAndLoad() {
        SharedPreferences prefs = app.getSharedPreferences("ignite", 0);
        SecurePrefs.INSTANCE.prefs = prefs;
        // LoadState.DEFAULT and ModuleLoader.INSTANCE are static and outlive each test, so they
        // are reset before the flags are checked.
        LoadState.DEFAULT.state = 0;
        LoadState.DEFAULT.loader = new DispatchCallable(app, 0);
        StateHolder holder = new StateHolder();
        holder.dispatcher = new TypedDispatcher(0);
        new IgniteDispatcher(3, null, holder, null).run();
        // Kind 3 stores the flag value 2 under the empty key of the "ignite" preferences and runs
        // the DispatchCallable loader, which is what puts the application into ModuleLoader.
        assertEquals(2, prefs.getInt("", 0));
        assertSame(app, ModuleLoader.INSTANCE.application);

        TypedDispatcher target = new TypedDispatcher(0);
        for (String value : new String[] {"", "YES", "NO"}) {
            ModuleLoader.INSTANCE.application = null;
            new IgniteDispatcher(5, null, target, Collections.singletonMap("", value)).run();
            // Only "YES" loads the module and raises the stored flags from 2 to 18, that is 2 with
            // bit 16 added; the empty value and "NO" leave the application null.
            assertEquals(value.equals("YES") ? app : null, ModuleLoader.INSTANCE.application);
            if (value.equals("YES")) assertEquals(18, prefs.getInt("", 0));
        }
        assertEquals(18, LoadState.DEFAULT.state);
        // After "NO" the empty key holds the string "no", replacing the stored int, while
        // LoadState still keeps 18 in memory.
        assertEquals("no", prefs.getString("", null));
    }

    @Test
    public void kindsSevenToTwelveCollectAndKindSixDeliversTheSignals() {
        SignalsSource[] sources = {new V1SignalsCollector(), new V1SignalsReader(), new V2SignalsCollector(),
                new V2SignalsReader(), new V3SignalsCollector(), new V3SignalsReader()};
        for (int kind = 7; kind <= 12; kind++) {
            // Each source gets one value, v, equal to its kind, so the JSON shows which source
            // answered: kind 7 reads sources[0] and yields {"v":7}.
            sources[kind - 7].values.put("v", kind);
            new IgniteDispatcher(kind, signals, sources[kind - 7], null).run();
        }
        new IgniteDispatcher(6, null, signals, new SignalsResult(new HashMap(), null)).run();
        // A result with an empty map and no error delivers an empty string, not "{}"; a result
        // with the error "timeout" goes to the failure callback instead.
        new IgniteDispatcher(6, null, signals, new SignalsResult(new HashMap(), "timeout")).run();
        assertEquals(Arrays.asList("{\"v\":7}", "{\"v\":8}", "{\"v\":9}", "{\"v\":10}", "{\"v\":11}",
                "{\"v\":12}", "", "failed timeout"), got);
    }
}
