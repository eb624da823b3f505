package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the stats SDK's server (pe.rendarex.stats: api.stats.example and its staging host,
 * reached through the wellelix.server setting). It keeps in memory the device accounts that sign
 * up, the access tokens it grants for them (OAuth password grant) and the logs they upload.
 *
 * <p>Routes (all POST): {@code /1/auth/sign_up.json} (form: client_id, client_secret, username =
 * device id, password), {@code /1/auth/token.json} (form: grant_type=password, the same fields),
 * {@code /1/logs.json} (JSON array body, {@code Authorization: Bearer <token>}).
 * Plug in with {@code server.createContext("/1/", new StatsRoutes())}.
 */
public final class StatsRoutes implements HttpHandler {

  /** A signed-up device: the client that registered it and its password. */
  private static final class Device {
    final String clientId;
    final String clientSecret;
    final String password;

    Device(String clientId, String clientSecret, String password) {
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.password = password;
    }
  }

  private final Map<String, Device> devices = new HashMap<>();
  /** Access token to device id. */
  private final Map<String, String> tokens = new HashMap<>();
  /** Device id to the log bodies it uploaded, oldest first. */
  private final Map<String, List<String>> logs = new HashMap<>();
  private final SecureRandom random = new SecureRandom();

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      // "//1/..." as well as "/1/...": the SDK joins its base URL and path as given.
      String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
      if (!"POST".equals(exchange.getRequestMethod())) {
        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
        return;
      }
      String body = read(exchange.getRequestBody());
      switch (path) {
        case "/1/auth/sign_up.json":
          signUp(exchange, parseForm(body));
          break;
        case "/1/auth/token.json":
          token(exchange, parseForm(body));
          break;
        case "/1/logs.json":
          upload(exchange, body);
          break;
        default:
          send(exchange, 404, "{\"error\":\"not_found\"}");
      }
    } finally {
      exchange.close();
    }
  }

  /** The device ids that have signed up. */
  public synchronized Set<String> registeredDeviceIds() {
    return new HashSet<>(devices.keySet());
  }

  private synchronized void signUp(HttpExchange exchange, Map<String, String> form)
      throws IOException {
    String clientId = form.get("client_id");
    String clientSecret = form.get("client_secret");
    String deviceId = form.get("username");
    String password = form.get("password");
    if (isEmpty(clientId) || isEmpty(clientSecret) || isEmpty(deviceId) || isEmpty(password)) {
      send(exchange, 400, "{\"error\":\"invalid_request\"}");
      return;
    }
    Device known = devices.get(deviceId);
    if (known != null && !known.password.equals(password)) {
      send(exchange, 409, "{\"error\":\"already_registered\"}");
      return;
    }
    if (known == null) {
      devices.put(deviceId, new Device(clientId, clientSecret, password));
    }
    send(exchange, 200, "{\"device_id\":" + quote(deviceId) + "}");
  }

  private synchronized void token(HttpExchange exchange, Map<String, String> form)
      throws IOException {
    if (!"password".equals(form.get("grant_type"))) {
      send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
      return;
    }
    String deviceId = form.get("username");
    Device device = deviceId == null ? null : devices.get(deviceId);
    if (device == null
        || !device.password.equals(form.get("password"))
        || !device.clientId.equals(form.get("client_id"))
        || !device.clientSecret.equals(form.get("client_secret"))) {
      send(exchange, 401, "{\"error\":\"invalid_grant\"}");
      return;
    }
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    StringBuilder token = new StringBuilder();
    for (byte b : bytes) {
      token.append(String.format("%02x", b));
    }
    tokens.put(token.toString(), deviceId);
    send(exchange, 200,
        "{\"access_token\":" + quote(token.toString()) + ",\"token_type\":\"bearer\"}");
  }

  private synchronized void upload(HttpExchange exchange, String body) throws IOException {
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    String deviceId = authorization != null && authorization.startsWith("Bearer ")
        ? tokens.get(authorization.substring("Bearer ".length())) : null;
    if (deviceId == null) {
      send(exchange, 401, "{\"error\":\"invalid_token\"}");
      return;
    }
    if (!body.trim().startsWith("[")) {
      send(exchange, 400, "{\"error\":\"invalid_request\"}");
      return;
    }
    List<String> list = logs.computeIfAbsent(deviceId, k -> new ArrayList<>());
    list.add(body);
    send(exchange, 200, "{\"uploads\":" + list.size() + "}");
  }

  private static Map<String, String> parseForm(String body) {
    Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }

  private static String read(InputStream in) throws IOException {
    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }

  private static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }

  private static String quote(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  private static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
