/*
 * Creates the SQLite schema for a local `events` table and leaves any existing table untouched
 * when the database version changes.
 */
package app.singular;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public final class EventDatabaseHelper extends SQLiteOpenHelper implements BaseColumns {
    public EventDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Each row stores one text value under an auto-incrementing `_id`, so rows can be read
        // back in insertion order.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,value TEXT )");
    }

    /**
     * Upgrades do nothing, so a higher version number keeps the existing table and its rows.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
