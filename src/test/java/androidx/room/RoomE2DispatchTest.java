/*
 * Runs one dispatch runnable for each case number against a shared Engine and ConfigRequest, then
 * checks what that case left behind: the dispatcher's queue and timelines, the events list on the
 * ConfigRequest, listener callbacks and a query interceptor's log. Each runnable is built with the
 * case number first and then the objects that case takes, so the number and the argument types
 * must agree. JUnit creates a new instance for every test method, so these fields start fresh each
 * time.
 */
package androidx.room;

import static org.junit.Assert.*;

import android.util.Pair;

import com.inmobi.media.*;

import d0.SignalsResult;
import h0.*;
import h3.*;
import i0.*;
import j1.*;
import java.util.*;
import l0.Evaluation;
import m0.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomE2DispatchTest {
    final Engine engine = new Engine();
    final ConfigRequest analytics = new ConfigRequest(engine);
    final ItemId a = new ItemId(), b = new ItemId(), reading = new ItemId();

    @Test
    public void replacesTheQueueAndUpdatesTheDispatcher() {
        // The expected dispatcher state comes from these engine values: b is expected as current,
        // and t1 is expected to be filed under reading.
        engine.analytics = analytics;
        ItemList items = new ItemList();
        items.addAll(List.of(a, b));
        engine.current = b;
        engine.timeline = "t1";
        new e_2(5, new QueueUpdater(analytics), (ListSource) () -> items, reading).run();
        Dispatcher d = analytics.dispatcher;
        // After the first run the queue holds the two listed items, reading is last and b is
        // current, and first points at a, the head of the list.
        assertEquals(List.of(a, b, reading, b), List.of(d.queue.get(0), d.queue.get(1), d.last, d.current));
        assertSame(a, d.first);
        assertEquals("t1", d.timelines.get(reading));
        engine.timeline = "t2";
        // The second run has an empty list and a null third item. The queue is emptied, but first,
        // last and current keep their earlier values, and the new timeline t2 is filed under a.
        new e_2(5, new QueueUpdater(analytics), (ListSource) ItemList::new, null).run();
        assertTrue(d.queue.isEmpty());
        assertEquals(List.of(a, reading, b), List.of(d.first, d.last, d.current));
        assertEquals("t2", d.timelines.get(a));
    }

    @Test
    public void relaysLoadResultsAndErrors() {
        BatchSink data = new BatchSink();
        Exception error = new Exception();
        SignalsResult relay = new SignalsResult(new EventRelay(analytics));
        // Cases 6 and 7 share one relay. Each posted event holds its code at index 1 and its
        // payload at index 2, so 1001 marks the load result and 1003 marks the error.
        new e_2(6, relay, Pair.create(3, a), data).run();
        new e_2(7, relay, Pair.create(4, a), error).run();
        assertEquals(List.of(1001, data, 1003, error), List.of(analytics.events.get(0)[1],
                analytics.events.get(0)[2], analytics.events.get(1)[1], analytics.events.get(1)[2]));
        List<Object> got = new ArrayList<>();
        // Cases 9 and 10 call the given listener with the number and id from the batch or pending
        // load, followed by the third argument, as the recorded triples show.
        new e_2(9, new Batch(2, a), (FailureListener) (i, id, e) -> got.add(List.of(i, id, e)), error).run();
        new e_2(10, new PendingLoad(5, b), (LoadListener) (s, id, x) -> got.add(List.of(s, id, x)), data).run();
        assertEquals(List.of(List.of(2, a, error), List.of(5, b, data)), got);
    }

    @Test
    public void postsFormatChanges() {
        engine.analytics = analytics;
        InputFormat audio = new InputFormat(), video = new InputFormat();
        AppContexts contexts = new AppContexts(engine);
        // Case 8 posts a change of kind 0 and leaves engine.lastFormat unset. Case 12 posts a
        // change of kind 1 and also stores its format on the engine.
        new e_2(8, new SignalsResult(contexts), audio, new Evaluation()).run();
        assertNull(engine.lastFormat);
        new e_2(12, new a2.ListenerHolder(contexts), video, new Evaluation()).run();
        assertSame(video, engine.lastFormat);
        FormatChange first = (FormatChange) analytics.events.get(0)[2], second = (FormatChange) analytics.events.get(1)[2];
        assertEquals(List.of(1009, 0, audio, 1017, 1, video), List.of(analytics.events.get(0)[1], first.kind,
                first.format, analytics.events.get(1)[1], second.kind, second.format));
        // The change's stamp is the same object as the event's element at index 0, so the event
        // and the change share one timestamp.
        assertSame(analytics.events.get(1)[0], second.stamp);
    }

    @Test
    public void reportsQueriesToTheInterceptorAndForwardsVendorCalls() {
        List<Object> seen = new ArrayList<>();
        // Runnable::run makes the interceptor's executor run the callback on the calling thread,
        // so seen is already filled when the assertions run.
        QueryInterceptorDatabase db = new QueryInterceptorDatabase(null, Runnable::run, (sql, args) -> seen.add(sql + args));
        new e_2(0, db, "SELECT ?", new Object[] {1}).run();
        new e_2(1, db, "DELETE", List.of()).run();
        // Case 0 passes an Object array and case 1 passes a List. Both are logged as the SQL
        // followed by the arguments in list form: [1] and [].
        assertEquals(List.of("SELECT ?[1]", "DELETE[]"), seen);
        Map<String, String> map = Map.of();
        jb request = new jb();
        // The constructor without a case number is expected to leave a final call record of c
        // followed by its three arguments in order.
        new e_2("key", map, request).run();
        assertEquals(List.of("c", "key", map, request), eb.calls.get(eb.calls.size() - 1));
    }
}
