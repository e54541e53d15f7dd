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
 * Inserts one category and refreshes the category list.
 */
public final class InsertTagJob extends i implements p_2 {
    public final MainActivity activity;
    public final CategoryEntity tag;
    
    public InsertTagJob(MainActivity mainActivity, CategoryEntity newTag, e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tag = newTag;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new InsertTagJob(activity, tag, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertTagJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        int i10 = MainActivity.INIT;
        MainActivity activity = this.activity;
        CategoryDao subcategoryDao =
                (CategoryDao) activity.categoryDao.getValue();
        CategoryEntity category = tag;
        RoomDatabase appDatabase =
                subcategoryDao.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            EntityInsertionAdapter<CategoryEntity> entityInsertionAdapter =
                    subcategoryDao.categoryInsertAdapter;
            // Whether a category with an existing key is replaced, ignored or rejected is set by
            // categoryInsertAdapter's insert statement.
            entityInsertionAdapter.insert(category);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // Reached only after a commit; if insert throws, endTransaction rolls back and the
        // exception skips the reload.
        MainActivity.reloadCategories(activity);
        return x_2.a;
    }
}
