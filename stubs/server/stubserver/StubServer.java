// Server replacement for the app's backend (the hosts that the request classes name): a small HTTP
// server written from the app's callers. It keeps its state in memory (State), knows the user by the
// sessionId inside the Base64 JSON "data" header that HeadersBase sends, and answers {code,msg,data}.
// It runs alone (main, with a port) and in-process for the tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** The setting the app reads: the replacement's address, replacing every request's scheme and host. */
    public static final String SETTING = "shejiao.server";

    /** An answer with another code than 200. */
    public static class ApiError extends RuntimeException {
        public final int code;
        public final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as a route sees it. */
    public static class Req {
        public String method;
        public String path;
        public Map<String, String> form = new HashMap<>();
        public JsonObject json;
        /** a JSON body that is an array (a list of ids) */
        public com.google.gson.JsonArray jsonArray;
        public String sessionId;
        public State.User user;
        /** the decoded "data" header (HeaderModel: sessionId, location, ...) */
        public JsonObject header;

        public String param(String name) {
            String value = form.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                value = json.get(name).getAsString();
            }
            return value;
        }

        public String required(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "missing " + name);
            }
            return value;
        }

        public int intParam(String name, int def) {
            String value = param(name);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }

        public long longParam(String name, long def) {
            String value = param(name);
            return value == null || value.isEmpty() ? def : Long.parseLong(value);
        }

        /** The signed-in user, or the 401 answer that a stale session gets. */
        public State.User login() {
            if (user == null) {
                throw new ApiError(401, "login invalid");
            }
            return user;
        }
    }

    public interface Route {
        Object handle(Req req);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state = new State();
    /** The paths called, in order (the tests read it). */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer http;
    public ImServer im;

    public StubServer() {
        Routes.install(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void page(String path, String html) {
        pages.put(path, html);
    }

    /** Starts on the port (0: any free one), the IM server on any free port. */
    public StubServer start(int port) throws IOException {
        return start(port, 0);
    }

    public StubServer start(int port, int imPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        http.start();
        im = new ImServer(state).start(imPort);
        Catalogue.seed(this);
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (im != null) {
            im.stop();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        calls.add(path);
        try {
            String page = pages.get(path);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                if (OssRoutes.serve(this, exchange, path)) {
                    return;
                }
                send(exchange, 404, "application/json", GSON.toJson(reply(404, "no such path " + path, null)));
                return;
            }
            Req req = parse(exchange, path);
            Object data;
            try {
                synchronized (state) {
                    data = route.handle(req);
                }
            } catch (ApiError e) {
                send(exchange, 200, "application/json", GSON.toJson(reply(e.code, e.getMessage(), e.data)));
                return;
            }
            send(exchange, 200, "application/json", data instanceof Raw ? ((Raw) data).json : GSON.toJson(reply(200, "ok", data)));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 200, "application/json", GSON.toJson(reply(500, String.valueOf(e.getMessage()), null)));
        }
    }

    /** A reply that is sent as it is, not wrapped in {code,msg,data}. */
    public static class Raw {
        final String json;

        public Raw(Object value) {
            this.json = GSON.toJson(value);
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private Req parse(HttpExchange exchange, String path) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.path = path;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.form);
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty()) {
            if (type != null && type.contains("json")) {
                com.google.gson.JsonElement element = JsonParser.parseString(body);
                if (element.isJsonArray()) {
                    req.jsonArray = element.getAsJsonArray();
                } else {
                    req.json = element.getAsJsonObject();
                }
            } else if (type != null && type.contains("multipart")) {
                req.form.put("multipart", body);
            } else {
                parseForm(body, req.form);
            }
        }
        String header = exchange.getRequestHeaders().getFirst("data");
        if (header != null && !header.isEmpty()) {
            String json = new String(Base64.getMimeDecoder().decode(header), StandardCharsets.UTF_8);
            JsonObject model = JsonParser.parseString(json).getAsJsonObject();
            req.header = model;
            if (model.has("sessionId") && !model.get("sessionId").isJsonNull()) {
                req.sessionId = model.get("sessionId").getAsString();
                req.user = state.bySession(req.sessionId);
            }
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the replacement alone: {@code StubServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer().start(port, port + 1);
        System.out.println("server replacement on " + server.url() + ", IM on port " + server.im.port());
    }
}
