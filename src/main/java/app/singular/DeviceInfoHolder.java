/*
 * Sends error reports as JSON to the server's error path through the shared static post.
 */
package app.singular;

import android.content.Context;

import org.json.JSONObject;

/** A context's device facts (info), which go with its error reports. */
public final class DeviceInfoHolder {

  public SessionInfo info;
  public Context context;

  /** Posts the report to the server's /error path; a failure to send is logged. */
  public static void report(DeviceInfoHolder holder, JSONObject report) {
    // Any exception is caught here, so callers never learn that a report was lost.
    try {
      AppContexts.post("/error", report.toString());
    } catch (Exception e) {
      Logger.logError(e);
    }
  }
}
