/*
 * Concrete Room database over the CategoryEntity and TaskEntity tables. createOpenHelper wraps
 * TaskDatabaseOpenCallback in a RoomOpenHelper. Being in another package, that callback reaches
 * Room's protected callbacks list and database field through the two static helpers. The DAOs are
 * built on first request and kept one per database instance. clearAllTables empties both tables in
 * one transaction.
 */
package tb.task.beats;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import app.task.category.CategoryDao;
import app.task.category.TaskDao;
import app.task.category.TaskDatabaseOpenCallback;

/**
 * Room loads this class by name; TaskDatabaseOpenCallback creates, opens and validates its schema.
 */
public final class TaskBeatDataBase_Impl extends TaskBeatDataBase {
    /**
     * Passed as both the identity hash and the legacy hash. It must change whenever the schema
     * changes so Room can detect a stored database that does not match.
     */
    private static final String IDENTITY_HASH = "ad59d90822fc4ef731b83d3b0b9dea46";
    private volatile TaskDao taskDao;
    private volatile CategoryDao categoryDao;

    /**
     * These two helpers expose Room's protected mCallbacks and mDatabase to the open callback,
     * which lives outside this class hierarchy.
     */
    public static List getCallbacks(TaskBeatDataBase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(TaskBeatDataBase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The open callback gets this database so it can use the static helpers above.
        RoomOpenHelper callback = new RoomOpenHelper(config, new TaskDatabaseOpenCallback(this), IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views. Changes to the two named
        // tables notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "CategoryEntity", "TaskEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        // Both deletes share one transaction. If either throws, endTransaction runs without
        // success being set and neither delete is kept.
        try {
            db.execSQL("DELETE FROM `TaskEntity`");
            db.execSQL("DELETE FROM `CategoryEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public TaskDao getTaskDao() {
        // Built on the first call and reused afterwards. The field is volatile, so a thread sees
        // an instance that another thread stored.
        if (taskDao == null) {
            taskDao = new TaskDao(this);
        }
        return taskDao;
    }

    @Override
    public CategoryDao getCategoryDao() {
        if (categoryDao == null) {
            categoryDao = new CategoryDao(this);
        }
        return categoryDao;
    }
}
