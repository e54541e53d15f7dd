/*
 * Deletes one task in a Room transaction and then has the activity reload its tasks. It runs as a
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

public final class DeleteTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final TaskEntity track;
    
    public DeleteTrackJob(MainActivity mainActivity, TaskEntity taskEntity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.track = taskEntity;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and each call returns a new job holding the same activity
        // and track.
        return new DeleteTrackJob(activity, track, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteTrackJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it resumed with is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        TaskDao taskDao = activity.getTaskDao();
        RoomDatabase appDatabase = taskDao.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            taskDao.taskDeleteAdapter.handle(track);
            // Only after this mark does endTransaction commit. If handle throws, the finally block
            // ends the transaction unmarked, so Room rolls back and the exception propagates past
            // the reload.
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // Runs only after a committed delete, so the reload reads data without the removed row.
        MainActivity.reloadTasks(activity);
        return Unit.INSTANCE;
    }
}
