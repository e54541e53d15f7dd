// Stand-in for the analytics server that app.singular sends to: a loopback HTTP server for runs and tests.
package analytics.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the analytics server app.singular talks to (app.singular.AppContexts.baseUrl): a
 * loopback HTTP server on a free port. "/config" answers configStatus with config; every other
 * path (/event, /error) takes its body and answers 200. Each request is recorded as
 * "METHOD /path?query body".
 */
public final class AnalyticsServer {

  public final HttpServer server;
  public final String url;
  public final List<String> requests = new CopyOnWriteArrayList<>();
  public volatile int configStatus = 200;
  public volatile String config = "{\"config\":{}}";

  public AnalyticsServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::answer);
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  private void answer(HttpExchange exchange) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
    boolean isConfig = "/config".equals(exchange.getRequestURI().getPath());
    byte[] answer = (isConfig ? config : "{}").getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(isConfig ? configStatus : 200, answer.length);
    exchange.getResponseBody().write(answer);
    exchange.close();
  }

  public void stop() {
    server.stop(0);
  }
}
