/*
 * Stands in for every server the app talks to: the main API (api.survey-app.example, session
 * cookie), the monitor/ads host (ad.rewards.example, user_id + hash), the chat-survey host
 * (api.chat-survey.example), the serverless push log (serverless.example), the public commune API
 * (public-api.example) and the AppDriver reward-push host. Their paths do not collide, so one
 * JDK HttpServer on one loopback port serves them all; the app reaches it through the system
 * property `wellelix.server` (BuildConfig.baseUrl). State lives in memory (ServerState), seeded from
 * replacement-server/seed.json on the test class path.
 *
 * Tests start it in-process:
 *     ReplacementServer server = ReplacementServer.start(0);   // 0 = a free port
 *     System.setProperty("wellelix.server", server.baseUrl());
 *     ...
 *     server.stop();
 * and read state through the server object (user(id), balance(id), authCode(email), smsCode(id),
 * state()); there are no test-only endpoints.
 *
 * Registration point: each host's paths are one RouteGroup (MainApiRoutes, MonitorApiRoutes,
 * OtherHostRoutes.*). More groups (for instance the bundled SDKs' servers) are handed to
 * start(port, groups...) or added with register(group) before the app sends requests. A group's
 * register(router, state) adds its paths with router.get/post/put/delete("/a/{id}/b", handler);
 * a handler reads the Call (path parts, query and form fields, raw body, session cookie), returns
 * a Map/List (sent as JSON with 200) or a Reply (own status/headers), and throws HttpError for an
 * error status. It may keep its own state or use the shared ServerState (users, credit/bonus to
 * pay points, log). Paths are tried in the order they were added; an unknown path answers 404.
 *
 * Standalone: java -cp <test class path> co.wellelix.android.server.ReplacementServer [port]
 */
package co.wellelix.android.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ReplacementServer {

    /** One host's set of paths; registers its handlers on the router. */
    public interface RouteGroup {
        void register(Router router, ServerState state);
    }

    /** Handles one request; returns the JSON value to send with 200, or a Reply. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A reply with its own status and headers. */
    public static final class Reply {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error status; the body is {"status", "message"}. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Paths with {name} parts, tried in the order they were added. */
    public static final class Router {
        private final List<Route> routes = new ArrayList<>();

        public void get(String path, Handler handler) { add("GET", path, handler); }
        public void post(String path, Handler handler) { add("POST", path, handler); }
        public void put(String path, Handler handler) { add("PUT", path, handler); }
        public void delete(String path, Handler handler) { add("DELETE", path, handler); }

        public void add(String method, String path, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /** One request: method, path parts, query and form fields, body and cookie. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, String> pathVars = new LinkedHashMap<>();
        public final String body;
        public final String sessionToken;

        Call(String method, String path, Map<String, String> query, Map<String, String> form, String body,
             String sessionToken) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.sessionToken = sessionToken;
        }

        /** A path part, form field or query field (in that order), or null. */
        public String opt(String name) {
            if (pathVars.containsKey(name)) return pathVars.get(name);
            if (form.containsKey(name)) return form.get(name);
            return query.get(name);
        }

        /** Like opt, but a missing or empty value answers 400. */
        public String str(String name) {
            String value = opt(name);
            if (value == null || value.isEmpty()) throw new HttpError(400, "missing " + name);
            return value;
        }

        public long lng(String name) {
            String value = str(name);
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // A path id that is no number names no resource.
                throw new HttpError(pathVars.containsKey(name) ? 404 : 400, "bad " + name);
            }
        }

        public int integer(String name) {
            return (int) lng(name);
        }

        public Integer optInt(String name) {
            String value = opt(name);
            return value == null || value.isEmpty() ? null : integer(name);
        }
    }

    private static final byte[] PLACEHOLDER_PNG = placeholderPng();

    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x5B8DEF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final ServerState state;
    private final stub.server.StatsRoutes stats = new stub.server.StatsRoutes();

    private ReplacementServer(HttpServer http, ServerState state) {
        this.http = http;
        this.state = state;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        // The stats SDK's server (sign-up, token, log upload) under /1/.
        http.createContext("/1/", stats);
        // The seed's images: one placeholder picture for every path under /static/.
        http.createContext("/static/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, PLACEHOLDER_PNG.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PLACEHOLDER_PNG);
            }
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed state and every host's paths. */
    public static ReplacementServer start(int port, RouteGroup... extraGroups) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        ReplacementServer server = new ReplacementServer(http, ServerState.fromSeed(base + "static/"));
        server.register(new MainApiRoutes());
        server.register(new MonitorApiRoutes());
        server.register(new OtherHostRoutes.Chat());
        server.register(new OtherHostRoutes.ServerLess());
        server.register(new OtherHostRoutes.Public());
        server.register(new OtherHostRoutes.AppDriver());
        for (RouteGroup group : extraGroups) server.register(group);
        http.start();
        return server;
    }

    /** Adds a host's paths; call before the app sends requests. */
    public synchronized void register(RouteGroup group) {
        group.register(router, state);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The stats SDK's server (its signed-up devices and uploaded logs). */
    public stub.server.StatsRoutes stats() {
        return stats;
    }

    public ServerState state() {
        return state;
    }

    /** The user with this id, or null (withdrawn or unknown). */
    public ServerState.User user(long userId) {
        synchronized (state) {
            return state.users.get(userId);
        }
    }

    /** The user's current point balance. */
    public int balance(long userId) {
        synchronized (state) {
            return state.requireUser(userId).point;
        }
    }

    /** The log-in code last mailed to this address (POST /login/authcode), or null. */
    public String authCode(String email) {
        synchronized (state) {
            ServerState.User user = state.userByEmail(email);
            return user == null ? null : user.authCode;
        }
    }

    /** The SMS code last sent for this user's pending phone number, or null. */
    public String smsCode(long userId) {
        synchronized (state) {
            return state.requireUser(userId).smsCode;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = readCall(exchange);
            reply = dispatch(call);
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Call call) {
        boolean pathKnown = false;
        List<Route> routes;
        synchronized (this) {
            routes = new ArrayList<>(router.routes);
        }
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            for (int i = 0; i < route.names.size(); i++) call.pathVars.put(route.names.get(i), m.group(i + 1));
            Object result;
            // One request at a time changes the state.
            synchronized (state) {
                result = route.handler.handle(call);
            }
            return result instanceof Reply ? (Reply) result : new Reply(200, result);
        }
        return pathKnown ? error(405, "method not allowed") : error(404, "not found");
    }

    private static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", String.valueOf(status));
        body.put("message", message);
        return new Reply(status, body);
    }

    private static Call readCall(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            body = buffer.toString(StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parseFields(body) : new LinkedHashMap<>();
        return new Call(exchange.getRequestMethod().toUpperCase(), path,
                parseFields(exchange.getRequestURI().getRawQuery()), form, body,
                sessionToken(exchange.getRequestHeaders().get("Cookie")));
    }

    /** a=1&b=2 (URL-encoded); a bare name maps to "". */
    static Map<String, String> parseFields(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * The app sends back the whole Set-Cookie line it kept (attributes included), so the header is
     * read leniently: the value of the first "session=" part.
     */
    private static String sessionToken(List<String> cookieHeaders) {
        if (cookieHeaders == null) return null;
        for (String header : cookieHeaders) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("session=")) return p.substring("session=".length());
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ReplacementServer server = start(port);
        System.out.println("Replacement server at " + server.baseUrl() + " (set -Dwellelix.server=" + server.baseUrl() + ")");
    }
}
