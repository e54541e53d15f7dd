/*
 * Runs as a coroutine body with no suspension point. invoke builds a fresh job through create and
 * runs invokeSuspend to the end in a single call. The tasks are deleted first and the category
 * second, each in its own blocking Room transaction, and the activity's two lists are reloaded
 * last.
 */
package app.task.category;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import tb.task.beats.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Deletes a category together with every task filed under its name, then refreshes both lists.
 */
public final class DeleteCategoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final CategoryEntity tag;
    
    public DeleteCategoryJob(MainActivity mainActivity, CategoryEntity tag, Continuation completion) {
        // An arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.activity = mainActivity;
        this.tag = tag;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a new job with the same activity and tag, so no job instance is run
        // twice.
        return new DeleteCategoryJob(activity, tag, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope only as a type check; the job body reads neither argument.
        return ((DeleteCategoryJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is deleted.
        ResultKt.throwOnFailure(result);
        // Tasks are looked up by tag.name; an empty result still runs and commits an empty
        // transaction.
        TaskDao taskDao = activity.getTaskDao();
        ArrayList<TaskEntity> tracks = taskDao.getTasksByCategory(tag.name);
        RoomDatabase appDatabase = taskDao.database;
        // Room throws here when this runs inside a suspending transaction, which these blocking
        // ones cannot join.
        appDatabase.assertNotSuspendingTransaction();
        // Tasks and category are deleted in two separate transactions, so if the category delete
        // fails the tasks are already gone and the category remains.
        appDatabase.beginTransaction();
        try {
            taskDao.taskDeleteAdapter.handleMultiple(tracks);
            appDatabase.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failing task delete leaves
            // every task in place.
            appDatabase.endTransaction();
        }
        CategoryDao categoryDao = (CategoryDao) activity.categoryDao.getValue();
        RoomDatabase appDatabase2 = categoryDao.database;
        appDatabase2.assertNotSuspendingTransaction();
        appDatabase2.beginTransaction();
        try {
            // Room deletes the row matching the tag; if that row is already gone, nothing is
            // deleted and no error follows.
            categoryDao.categoryDeleteAdapter.handle(tag);
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
        }
        // Reached only when both transactions committed; an exception from either skips both
        // reloads.
        MainActivity.reloadCategories(activity);
        MainActivity.reloadTasks(activity);
        return Unit.INSTANCE;
    }
}
