package app.task.category;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import c5.p_2;
import h3.b0_2;
import m5.d0_2;
import q4.x_2;
import tb.task.beats.MainActivity;
import u4.e_2;
import v4.a_2;
import w4.i;

/**
 * Deletes a category together with every task filed under its name, then refreshes both lists.
 */
public final class DeleteTracksJob extends i implements p_2 {
    public final MainActivity activity;
    public final CategoryEntity tag;
    
    public DeleteTracksJob(MainActivity mainActivity, CategoryEntity tag, e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tag = tag;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new DeleteTracksJob(activity, tag, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteTracksJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        int i10 = MainActivity.INIT;
        MainActivity activity = this.activity;
        // Tasks are looked up by tag.name; an empty result still runs and commits an empty
        // transaction.
        ArrayList<TaskEntity> tracks = (ArrayList<TaskEntity>) activity.getTaskDao()
                .getTasksByCategory(tag.name);
        TaskDao taskDao = (TaskDao) activity.getTaskDao();
        RoomDatabase appDatabase = taskDao.database;
        appDatabase.assertNotSuspendingTransaction();
        // Tasks and category are deleted in two separate transactions, so if the category delete
        // fails the tasks are already gone and the category remains.
        appDatabase.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<TaskEntity> entityDeletionOrUpdateAdapter =
                    taskDao.taskDeleteAdapter;
            entityDeletionOrUpdateAdapter.handleMultiple(tracks);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        CategoryDao subcategoryDao =
                (CategoryDao) activity.categoryDao.getValue();
        CategoryEntity category = tag;
        RoomDatabase appDatabase2 = subcategoryDao.database;
        appDatabase2.assertNotSuspendingTransaction();
        appDatabase2.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<CategoryEntity> entityDeletionOrUpdateAdapter2 =
                    subcategoryDao.categoryDeleteAdapter;
            entityDeletionOrUpdateAdapter2.handle(category);
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
        }
        // Reached only when both transactions committed; an exception from either skips both
        // reloads.
        MainActivity.reloadCategories(activity);
        MainActivity.reloadTasks(activity);
        return x_2.a;
    }
}
