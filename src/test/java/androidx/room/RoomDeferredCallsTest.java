/*
 * Robolectric tests placed in androidx.room so they can use Room's package-level classes directly.
 * The first test runs small runnables against a QueryInterceptorDatabase and checks the exact
 * statements and argument lists its QueryCallback records, in order. The second test uses an
 * in-memory TaskBeatDataBase to check runnables against a tracking LiveData, a multi-instance
 * invalidation client and an AutoCloser.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tb.task.beats.TaskBeatDataBase;

@RunWith(RobolectricTestRunner.class)
public class RoomDeferredCallsTest {
    @Test
    public void interceptorCallsReportTheirStatements() {
        List<String> seen = new ArrayList<>();
        // Records the SQL followed by the argument list's text, so SELECT ? with 7 becomes SELECT
        // ?[7].
        RoomDatabase.QueryCallback callback = (sql, args) -> seen.add(sql + args);
        QueryInterceptorDatabase db = new QueryInterceptorDatabase(null, null, callback);
        // Kinds 0 through 5 are expected to record the first six transaction entries, in the order
        // listed below.
        for (int kind = 0; kind <= 5; kind++) {
            new c_2(db, kind).run();
        }
        QueryInterceptorProgram program = new QueryInterceptorProgram();
        // Binds 7 at index 1, which is why the expected list has [7].
        program.bindLong(1, 7);
        new d(db, new SimpleSQLiteQuery("SELECT ?"), program, 1).run();
        new f_2(db, "SELECT 1", 0).run();
        new g_2(new QueryInterceptorStatement("DELETE FROM t", Arrays.asList(3), callback), 9).run();
        // The expected order matches the call order exactly, and an empty argument list prints as
        // [].
        assertEquals(Arrays.asList("BEGIN EXCLUSIVE TRANSACTION[]", "BEGIN DEFERRED TRANSACTION[]",
                "BEGIN EXCLUSIVE TRANSACTION[]", "BEGIN DEFERRED TRANSACTION[]", "END TRANSACTION[]",
                "TRANSACTION SUCCESSFUL[]", "SELECT ?[7]", "SELECT 1[]", "DELETE FROM t[3]"), seen);
    }

    @Test
    public void runnablesWorkOnTheAppsDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO query run on the test thread.
        TaskBeatDataBase app = Room.inMemoryDatabaseBuilder(context, TaskBeatDataBase.class)
                .allowMainThreadQueries().build();
        // Watches CategoryEntity outside a transaction and computes the category count.
        RoomTrackingLiveData<Integer> live = (RoomTrackingLiveData<Integer>) app.getInvalidationTracker().createLiveData(
                new String[] {"CategoryEntity"}, false, () -> app.getCategoryDao().getAllCategories().size());
        new h(live, 0).run();
        // Idling the main looper delivers the posted value. A fresh database has no categories, so
        // the value is 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), live.getValue());

        MultiInstanceInvalidationClient client = new MultiInstanceInvalidationClient(context, "tasks",
                new Intent(context, MultiInstanceInvalidationService.class), app.getInvalidationTracker(), Runnable::run);
        // The stub returns 5 from registration, and the client is then expected to hold 5 as its
        // id.
        client.setService(new IMultiInstanceInvalidationService.Default() {
            @Override
            public int registerCallback(IMultiInstanceInvalidationCallback callback, String name) {
                return 5;
            }
        });
        new b_2(client, 0).run();
        assertEquals(5, client.getClientId());

        List<Runnable> queued = new ArrayList<>();
        // The executor only collects tasks, so the test decides when the queued one runs.
        AutoCloser closer = new AutoCloser(0, queued::add);
        // Sets the delegate directly so there is an open database for the closer to drop.
        closer.delegateDatabase = app.getOpenHelper().getWritableDatabase();
        new a_2(closer, 0).run();
        // Runs only the first queued task, after which the delegate must be null.
        queued.get(0).run();
        assertNull(closer.delegateDatabase);
    }
}
