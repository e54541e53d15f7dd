package app.singular;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** The settings the server sends, by name, kept as {"config": {...}}. */
public final class BatchSettings {

  public HashMap config = new HashMap();

  public static BatchSettings parse(JSONObject json) throws JSONException {
    BatchSettings settings = new BatchSettings();
    JSONObject values = json.optJSONObject("config");
    if (values != null) {
      for (Iterator<String> it = values.keys(); it.hasNext(); ) {
        String key = it.next();
        settings.config.put(key, values.get(key));
      }
    }
    return settings;
  }
}
