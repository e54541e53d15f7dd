/*
 * Gives the batching code synchronized access to the event database and a persisted send counter.
 * Insert and update pass straight through to EventDatabase.
 */
package app.singular;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public final class EventStore implements BatchSink {

  public static final int DEFAULT_CODE;
  public Context context;
  public EventDatabase eventDb;

  static {
    DEFAULT_CODE = 0;
  }
  
  public final synchronized boolean insertEvent(String key, String value) throws IOException {
    return eventDb.insertEvent(key, value);
  }
  
  public final synchronized long nextSendId() {

    long latestId;
    
    // A missing key counts as 0, so the first id is 1. If the write throws, the error is logged
    // and the new value is still returned.
    latestId = context.getSharedPreferences("batch_send_id", 0).getLong("sendId", 0L) + 1;
    try {
      SharedPreferences.Editor editor = context.getSharedPreferences("batch_send_id", 0).edit();
      editor.putLong("sendId", latestId);
      editor.commit();
    } catch (Throwable throwable) {
      Logger.logError(throwable);
    }

    return latestId;
  }
  
  public final synchronized boolean updateEvent(String key, String value) throws IOException {
    return eventDb.updateEvent(key, value);
  }
}
