/*
 * Runs as a coroutine body that writes one category to the Room database inside a blocking
 * transaction and then asks the activity to reload its categories. create copies the activity and
 * category into a fresh instance for each start, invoke builds one and runs it at once, and
 * invokeSuspend does all the work in one pass without ever suspending.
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

/**
 * Inserts one category and refreshes the category list.
 */
public final class InsertCategoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both fields are handed unchanged to every instance create makes, so each run inserts the
     * same category for the same activity.
     */
    public final MainActivity activity;
    public final CategoryEntity tag;
    
    public InsertCategoryJob(MainActivity mainActivity, CategoryEntity newTag, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, completion);
        this.activity = mainActivity;
        this.tag = newTag;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value, the coroutine scope, is not kept: the job needs only the activity and the
        // category.
        return new InsertCategoryJob(activity, tag, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the fresh instance with Unit as its result, so the throwOnFailure check at the
        // top passes.
        return ((InsertCategoryJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CategoryDao categoryDao = (CategoryDao) activity.categoryDao.getValue();
        RoomDatabase appDatabase = categoryDao.database;
        // Fails fast when this thread is already inside a suspending Room transaction, which this
        // blocking begin and end pair must not run within.
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            // Whether a category with an existing key is replaced, ignored or rejected is set by
            // categoryInsertAdapter's insert statement.
            categoryDao.categoryInsertAdapter.insert(tag);
            // Without this mark, endTransaction rolls the insert back.
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // Reached only after a commit; if insert throws, endTransaction rolls back and the
        // exception skips the reload.
        MainActivity.reloadCategories(activity);
        // The body never suspends, so it always completes with Unit.
        return Unit.INSTANCE;
    }
}
