/*
 * A payload that remembers its creation time and reads a revenue flag out of its attributes.
 */
package app.singular;

import org.json.JSONObject;

/** The payload of one event, made at its timestamp. */
public final class EventBundle extends EncodedPayload {

  public static final int DEFAULT_CODE = 0;
  public final long timestamp;

  public EventBundle(long timestamp) {
    this.timestamp = timestamp;
  }

  /** True when the attributes (e) set is_revenue_event. */
  public boolean isRevenue() {
    try {
      // A missing e becomes the text "null", which is not a JSON object, so it falls into the
      // catch and gives false. e = {"is_revenue_event":true} gives true.
      return new JSONObject(String.valueOf(get("e"))).optBoolean("is_revenue_event", false);
    } catch (Exception e) {
      return false;
    }
  }
}
