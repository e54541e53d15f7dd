/*
 * Room data access for tasks. The constructor wires an insert adapter (kind 1), a delete adapter
 * (kind 0) and an update adapter (kind 1) over the same database. Both queries share readTasks,
 * which turns cursor rows into TaskEntity objects. Reads run synchronously on the calling thread.
 */
package app.task.category;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import tb.task.beats.TaskBeatDataBase;

public final class TaskDao {
    public final RoomDatabase database;
    public final EntityDeleteOrUpdater taskUpdateAdapter;
    public final EntityDeleteOrUpdater taskDeleteAdapter;
    public final EntityInserter taskInsertAdapter;

    public TaskDao(@NonNull TaskBeatDataBase db) {
        super();
        this.database = db;
        this.taskInsertAdapter = new EntityInserter(this, db, 1);
        this.taskDeleteAdapter = new EntityDeleteOrUpdater(this, db, 0);
        this.taskUpdateAdapter = new EntityDeleteOrUpdater(this, db, 1);
    }

    public ArrayList getTasksByCategory(String data) {
        // SQL "is" rather than "=" lets a null argument match rows whose category is NULL, since
        // "= NULL" never matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From taskentity where category is ?", 1);
        if (data == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, data);
        }
        return readTasks(query);
    }

    public ArrayList getAllTasks() {
        return readTasks(RoomSQLiteQuery.acquire("Select * From taskentity", 0));
    }

    /**
     * Takes ownership of the query: the cursor is closed and the query released back to Room's
     * pool in every case, so callers must not reuse it.
     */
    private ArrayList readTasks(RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The capacity is the row count, so the list does not grow during the loop.
            ArrayList tasks = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String category;
                // Nullable text columns are checked first, so SQL NULL reads as a Java null.
                if (cursor.isNull(categoryIndex)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                tasks.add(new TaskEntity(id, category, name));
            }

            return tasks;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
