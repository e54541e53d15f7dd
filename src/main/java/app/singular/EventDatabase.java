/*
 * Keeps event strings in one SQLite table, events, keyed by eventKey. Every public method is
 * synchronized on the helper and opens the database, then closes it in finally, so no connection
 * stays open between calls. Insert refuses a key that already exists, and update and remove refuse
 * a missing key; each checks first through hasEvent. An SQLException from these paths is rethrown
 * as IOException, while loadEvents logs any failure and returns whatever it collected.
 */
package app.singular;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashSet;

// 持久化层
public final class EventDatabase extends SQLiteOpenHelper {

  public EventDatabase(Context c, String name, SQLiteDatabase.CursorFactory cf, int version) {
    super(c, name, cf, version);
  }

  /**
   * Reassigned on each call and closed before the call returns, so it holds a usable handle only
   * inside a synchronized method.
   */
  public SQLiteDatabase db;

  @Override public final void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE events (eventKey  TEXT PRIMARY KEY NOT NULL,value TEXT )");
  }

  /**
   * A version change leaves the existing table as it is.
   */
  @Override public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i1, int i2) {

  }

  public final synchronized boolean insertEvent(String key, String value) throws IOException {
    boolean isInserted = false;
    // hasEvent closes its own connection before this method opens another.
    if (hasEvent(key)) {
      return false;
    }
    SQLiteDatabase database = null;
    try {
      database = getWritableDatabase(); // BEWARE: may throw SQLException
      ContentValues values = new ContentValues();
      values.put("eventKey", key);
      values.put("value", value);
      long result = database.insert("events", null, values);
      // insert returns -1 on failure, so true means a new row was written.
      isInserted = result != -1;
    } catch (SQLException e) {
      throw new IOException(e);
    } finally {
      if (database != null) {
        database.close();
      }
    }
    return isInserted;
  }

  /**
   * Returns SimpleEntry key/value pairs, or an empty set when the table is empty or reading fails.
   */
  public final synchronized HashSet loadEvents() {
    HashSet eventsSet = new HashSet();
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      cursor = db.rawQuery("SELECT * FROM events", null);
      // The count check keeps moveToFirst and the do-while from reading a row that isn't there.
      if (cursor != null && cursor.getCount() != 0) {
        cursor.moveToFirst();
        do {
          String key = cursor.getString(cursor.getColumnIndex("eventKey"));
          String value = cursor.getString(cursor.getColumnIndex("value"));
          final AbstractMap.SimpleEntry<String, String> eventPair = new AbstractMap.SimpleEntry<>(key, value);
          eventsSet.add(eventPair);
        } while (cursor.moveToNext());
      }
    } catch (Throwable e) {
      Logger.logError(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      if (db != null) {
        db.close();
      }
    }
    return eventsSet;
  }

  public final synchronized boolean hasEvent(String key) throws IOException {
    Cursor cursor = null;
    try {
      db = getWritableDatabase();
      cursor =
          db.rawQuery("SELECT * FROM events WHERE eventKey= ?", new String[] {key});
      if (cursor != null && cursor.getCount() != 0) {
        cursor.close();
        return true;
      }
      return false;
    } catch (SQLException e) {
      throw new IOException();
    } finally {
      if (null != cursor) {
        cursor.close();
      }
      if (null != db) {
        db.close();
      }
    }
  }

  public final synchronized boolean updateEvent(String key, String value) throws IOException {
    boolean isUpdated = false;
    if (!hasEvent(key)) return false;
    try {
      db = getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("eventKey", key);
      values.put("value", value);
      // Because hasEvent just confirmed the key, replace overwrites the existing row rather than
      // adding one.
      long result = db.replace("events", null, values);
      isUpdated = result != -1;
    } catch (SQLException e) {
      throw new IOException();
    } finally {
      if (db != null) {
        db.close();
      }
    }
    return isUpdated;
  }


  public final synchronized boolean removeEvent(String key) throws IOException {
    if (!hasEvent(key)) return false;
    int result;
    try {
      db = getWritableDatabase();
      result = db.delete("events", "eventKey =?", new String[] {key});
    } catch (SQLException e) {
      throw new IOException();
    } finally {
      if (db != null) {
        db.close();
      }
    }
    // eventKey is the primary key, so at most one row matches; true means it was deleted.
    return result == 1;
  }
}
