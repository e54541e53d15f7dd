/*
 * Inserts one task in a Room transaction and then has the activity reload its tasks. It runs as a
 * coroutine body that never suspends. invoke builds a fresh copy bound to the given continuation
 * and runs invokeSuspend once.
 */
package app.task.category;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import tb.task.beats.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InsertTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final TaskEntity track;
    
    public InsertTrackJob(MainActivity mainActivity, TaskEntity taskEntity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.track = taskEntity;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value; the new job carries the same activity and track under the given
        // completion.
        return new InsertTrackJob(activity, track, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertTrackJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TaskDao taskDao = activity.getTaskDao();
        RoomDatabase appDatabase = taskDao.database;
        // Room's guard, checked before a blocking transaction is begun on this thread.
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            taskDao.taskInsertAdapter.insert(track);
            // Without this mark endTransaction rolls back. If insert throws, the exception leaves
            // through the finally block and reloadTasks is never reached.
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // The reload comes after the commit, so the list it builds can include the new row.
        MainActivity.reloadTasks(activity);
        return Unit.INSTANCE;
    }
}
