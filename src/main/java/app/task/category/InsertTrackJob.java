package app.task.category;

import androidx.room.EntityInsertionAdapter;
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
 * Inserts one task and refreshes the task list; the category list is left as is.
 */
public final class InsertTrackJob extends i implements p_2 {
    public final MainActivity activity;
    public final TaskEntity track;
    
    public InsertTrackJob(MainActivity mainActivity, TaskEntity taskEntity, e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.track = taskEntity;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new InsertTrackJob(activity, track, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertTrackJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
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
            EntityInsertionAdapter<TaskEntity> entityInsertionAdapter =
                    taskDao.taskInsertAdapter;
            // Duplicate-key handling comes from taskInsertAdapter's insert statement, not from
            // this job.
            entityInsertionAdapter.insert(track);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // Runs only after the transaction commits; an exception from insert rolls back and skips
        // the reload.
        MainActivity.reloadTasks(activity);
        return x_2.a;
    }
}
