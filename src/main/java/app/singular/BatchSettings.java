/*
 * Turns the server's JSON into a plain map of settings with Gson, keeping number types close to
 * what org.json would give.
 */
package app.singular;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The settings the server sends, by name, kept as {"config": {...}}. */
public final class BatchSettings {

  public HashMap config = new HashMap();

  public static BatchSettings parse(JSONObject json) throws JSONException {
    BatchSettings settings = new BatchSettings();
    // A missing or non-object config leaves the map empty.
    JSONObject values = json.optJSONObject("config");
    if (values != null) {
      // Nested objects and arrays come out as maps and lists; whole numbers that fit an int as
      // Integer, as org.json gives them.
      settings.config = new GsonBuilder()
          .setObjectToNumberStrategy(in -> {
            Number number = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
            // 5 becomes Integer 5, 3000000000 stays Long, and 1.5 stays Double.
            boolean fitsInt = number instanceof Long && number.longValue() == number.intValue();
            return fitsInt ? (Number) number.intValue() : number;
          })
          .create()
          .fromJson(values.toString(), HashMap.class);
    }
    return settings;
  }
}
