/*
 * Does plain HttpURLConnection GETs and POSTs of JSON to baseUrl plus a path. Any status but 200
 * is treated as an error. fetch hands its result to a callback. sendPayload throws, while
 * sendBundle and onValues only log or record. The instance fields matter only to onValues, which
 * needs the two-value form with a latch as secondary.
 */
package app.singular;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import config.ConfigCallback;
import listeners.Listener;
import referrer.ReferrerData;

/**
 * The no-arg form is the backend: it talks to the analytics server at baseUrl, a setting (the
 * system property singular.url, this machine by default). The two-value form holds two cores
 * (primary, secondary), or a core and the latch a resolver answers to (onValues).
 */
public final class AppContexts implements Listener {

  /**
   * Read once when the class loads. Changing the property afterwards has no effect unless this
   * field is reassigned.
   */
  public static String baseUrl = System.getProperty("singular.url", "http://127.0.0.1:8080");
  public final Object primary;
  public final Object secondary;

  public AppContexts() {
    this(null, null);
  }

  public AppContexts(Object primary, Object secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  /** GETs path with params as its query and extra as headers; the JSON answer goes to cb. */
  public void fetch(String path, Map params, Map extra, ConfigCallback cb) {
    JSONObject answer;
    try {
      StringBuilder query = new StringBuilder();
      // Keys go in as given and only values are URL-encoded. Params {q="a b", n=2} give
      // "?q=a+b&n=2" in the map's iteration order, and an empty map adds no "?" at all.
      for (Object o : params.entrySet()) {
        Map.Entry e = (Map.Entry) o;
        query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
      }
      HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path + query).openConnection();
      if (extra != null) {
        for (Object o : extra.entrySet()) {
          Map.Entry e = (Map.Entry) o;
          c.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
      }
      // read throws on any status but 200, and a body that is not a JSON object throws here too.
      // Either way, as with a null params map, control ends in onFailure.
      answer = new JSONObject(read(c));
    } catch (Exception e) {
      Logger.logError(e);
      cb.onFailure();
      return;
    }
    // Called outside the try, so an exception from onSuccess reaches the caller instead of also
    // triggering onFailure.
    cb.onSuccess(answer);
  }

  /** Posts the payload's JSON to the server's /event path; a failure is thrown. */
  public void sendPayload(EncodedPayload payload) throws IOException {
    post("/event", payload.toJson());
  }

  /** Like sendPayload, but a failure is only logged. */
  public void sendBundle(EventBundle bundle) {
    try {
      sendPayload(bundle);
    } catch (IOException e) {
      Logger.logError(e);
    }
  }

  public static void post(String path, String json) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
    // Asking for output makes the connection send a POST instead of a GET.
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    // The stream is closed before the response is read, which ends the request body.
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    // Reading the response sends the request and checks its status. The body is dropped.
    read(c);
  }

  static String read(HttpURLConnection c) throws IOException {
    // Only 200 counts as success, so 201 or 204 also throw.
    if (c.getResponseCode() != 200) {
      throw new IOException("HTTP " + c.getResponseCode() + " from " + c.getURL());
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** A resolver's answer: its values join the referrers, and the latch counts down. */
  @Override
  public void onValues(HashMap values) {
    // Uses the same map lock as ReferrerCallback, so answers arriving on different threads do not
    // interleave their writes. The latch counts down only after the values are in, and secondary
    // must be that latch.
    synchronized (ReferrerData.values) {
      ReferrerData.values.putAll(values);
    }
    ((CountDownLatch) secondary).countDown();
  }
}
