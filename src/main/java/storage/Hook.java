/*
 * Stores queue elements as text rows in a local SQLite table, one row per insert.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;

import app.singular.EventDatabaseHelper;

/** The queue's store: one text row per element, in an EventDatabaseHelper table. */
public final class Hook {

  public final EventDatabaseHelper db;

  public Hook(Context context) {
    // Each Hook builds its own helper over the same named file at version 1, so all Hooks see the
    // same rows.
    db = new EventDatabaseHelper(context, "singular-queue.db", null, 1);
  }

  /** The new row's id, or -1 when the table refuses the value. */
  public long insert(String value) {
    ContentValues values = new ContentValues();
    values.put("value", value);
    // The database is fetched again on each insert.
    return db.getWritableDatabase().insert("events", null, values);
  }
}
