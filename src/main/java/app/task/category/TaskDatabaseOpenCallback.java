/*
 * Room open-helper delegate for the task database at schema version 4. It creates and drops the
 * two tables and forwards lifecycle events to the database's registered callbacks. It also checks
 * that the schema stored in the file matches the expected one. Room calls createAllTables and
 * onCreate for a new file, the migrate hooks around a version change, onValidateSchema to accept
 * or reject the schema, and onOpen once the file is ready.
 */
package app.task.category;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tb.task.beats.TaskBeatDataBase_Impl;

public final class TaskDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    public final TaskBeatDataBase_Impl database;

    public TaskDatabaseOpenCallback(TaskBeatDataBase_Impl dbInstance) {
        // The schema version that Room compares with the version stored in the file.
        super(4);
        this.database = dbInstance;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase database) {
        // Categories are keyed by their text key. Tasks reference that key through a foreign key
        // with no cascading on update or delete.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`key` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `TaskEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`category`) REFERENCES `CategoryEntity`(`key`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // room_master_table keeps an identity hash in row 42, which Room compares on later opens
        // to detect a schema different from the one this code expects.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad59d90822fc4ef731b83d3b0b9dea46')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        database.execSQL("DROP TABLE IF EXISTS `TaskEntity`");
        // A null callback list is treated as no callbacks; otherwise each one is told of the
        // destructive migration after the tables are gone.
        List callbacks = TaskBeatDataBase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            for(Object callback : callbacks) {
                ((RoomDatabase.Callback)callback).onDestructiveMigration(database);
            }
        }

    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase database) {
        List callbacks = TaskBeatDataBase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(database);
            }
        }

    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase database) {
        // The opened connection is stored on the owning database before anything else uses it.
        TaskBeatDataBase_Impl.setDatabase(this.database, database);
        // SQLite leaves foreign keys off by default, so without this the link from a task to its
        // category would not be enforced on this connection.
        database.execSQL("PRAGMA foreign_keys = ON");
        // Invalidation tracking is set up before the registered onOpen callbacks run.
        this.database.internalInitInvalidationTracker(database);
        List callbacks = TaskBeatDataBase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            for(Object callback : callbacks) {
                ((RoomDatabase.Callback)callback).onOpen(database);
            }
        }

    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        // Removes Room's full-text search sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Expected CategoryEntity: key is TEXT NOT NULL at primary-key position 1, and is_selected
        // is INTEGER NOT NULL. The table has no foreign keys or indices.
        HashMap categoryColumns = new HashMap(2);
        categoryColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        categoryColumns.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1));
        HashSet categoryForeignKeys = new HashSet(0);
        HashSet categoryIndices = new HashSet(0);
        TableInfo expectedCategory = new TableInfo("CategoryEntity", categoryColumns, categoryForeignKeys, categoryIndices);
        TableInfo foundCategory = TableInfo.read(db, "CategoryEntity");
        // A mismatch returns an invalid result whose message shows the expected and found table
        // info, and Room then refuses to open the database.
        if (!expectedCategory.equals(foundCategory)) {
            return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(tb.task.beats.CategoryEntity).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory);
        } else {
            HashMap taskColumns = new HashMap(3);
            // id is at primary-key position 1, and category and name are declared NOT NULL,
            // matching createAllTables.
            taskColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            taskColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
            taskColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            HashSet taskForeignKeys = new HashSet(1);
            // There is exactly one foreign key, from category to CategoryEntity.key, with NO
            // ACTION on update and delete.
            taskForeignKeys.add(new TableInfo.ForeignKey("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("category"), Arrays.asList("key")));
            HashSet taskIndices = new HashSet(0);
            TableInfo expectedTask = new TableInfo("TaskEntity", taskColumns, taskForeignKeys, taskIndices);
            TableInfo foundTask = TableInfo.read(db, "TaskEntity");
            if (!expectedTask.equals(foundTask)) {
                return new RoomOpenHelper.ValidationResult(false, "TaskEntity(tb.task.beats.TaskEntity).\n Expected:\n" + expectedTask + "\n Found:\n" + foundTask);
            } else {
                // Both tables match, so the schema is accepted with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
    }
}
