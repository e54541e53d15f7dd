/*
 * Reads category rows through Room and holds the write adapters for them. The constructor builds
 * an insert-or-replace adapter (kind 0) and a delete-by-key adapter (kind 2) over the same
 * database. getAllCategories runs a synchronous query and maps each row to a CategoryEntity.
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

public final class CategoryDao {
    public final RoomDatabase database;
    public final EntityDeleteOrUpdater categoryDeleteAdapter;
    public final EntityInserter categoryInsertAdapter;

    public CategoryDao(@NonNull TaskBeatDataBase db) {
        super();
        this.database = db;
        this.categoryInsertAdapter = new EntityInserter(this, db, 0);
        this.categoryDeleteAdapter = new EntityDeleteOrUpdater(this, db, 2);
    }

    public ArrayList getAllCategories() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From categoryentity", 0);
        // Room asserts that the call is not made inside a suspending transaction before running
        // this blocking query.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_selected");
            ArrayList categories = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_selected is stored as an integer, and any non-zero value reads as true.
                categories.add(new CategoryEntity(cursor.getString(keyIndex), cursor.getInt(selectedIndex) != 0));
            }
            return categories;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }
}
