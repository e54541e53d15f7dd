/*
 * A HashMap of payload values that converts to and from JSON text and checks its name and api key.
 */
package app.singular;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** A payload as a map of its values; its JSON is what the sender posts and the stores keep. */
public class EncodedPayload extends HashMap<String, Object> {

  public static EncodedPayload parse(String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    EncodedPayload payload = new EncodedPayload();
    for (Iterator<String> it = object.keys(); it.hasNext(); ) {
      String key = it.next();
      // Only top-level keys are copied. Nested values stay JSONObject or JSONArray, and a JSON
      // null becomes JSONObject.NULL, which prepare does not drop.
      payload.put(key, object.get(key));
    }
    return payload;
  }

  public String toJson() {
    return new JSONObject(this).toString();
  }

  /** Drops the entries without a value. */
  public void prepare() {
    // Removing through the values view removes whole entries, so {n="x", e=null} becomes {n="x"}.
    values().removeIf(Objects::isNull);
  }

  /** Valid with an event name (n) and an api key (a). */
  public boolean isValid() {
    // A blank string counts as missing, and a value of another type there throws
    // ClassCastException.
    return !Logger.isEmpty((String) get("n")) && !Logger.isEmpty((String) get("a"));
  }

  /** True when the payload carries core's api key; one without a key cannot be matched. */
  public boolean matches(BatchCore core) throws IOException {
    Object key = get("a");
    if (key == null) {
      throw new IOException("payload without api key");
    }
    // The comparison is exact: a="k1" matches only a core whose apiKey is "k1".
    return key.equals(core.config.apiKey);
  }
}
