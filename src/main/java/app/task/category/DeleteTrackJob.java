package app.task.category;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import c5.p_2;
import h3.b0_2;
import m5.d0_2;
import q4.x_2;
import tb.task.beats.MainActivity;
import u4.e_2;
import v4.a_2;
import w4.i;

/**
 * Deletes one task row and refreshes the task list.
 */
public final class DeleteTrackJob extends i implements p_2 {
    public final MainActivity activity;
    public final TaskEntity track;
    
    public DeleteTrackJob(MainActivity mainActivity, TaskEntity taskEntity, e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.track = taskEntity;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new DeleteTrackJob(activity, track, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteTrackJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        int i10 = MainActivity.INIT;
        MainActivity activity = this.activity;
        TaskDao taskDao = activity.getTaskDao();
        TaskEntity track = this.track;
        RoomDatabase appDatabase =
                taskDao.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<TaskEntity> entityDeletionOrUpdateAdapter =
                    taskDao.taskDeleteAdapter;
            // Room matches the row by the entity's primary key; a key with no row deletes nothing
            // and still commits.
            entityDeletionOrUpdateAdapter.handle(track);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // Runs only after a commit; if handle throws, endTransaction rolls back and the list is
        // not reloaded.
        MainActivity.reloadTasks(activity);
        return x_2.a;
    }
}
