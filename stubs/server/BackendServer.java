// Stand-in for the app's backend (which can't be had here): a small HTTP server on 127.0.0.1 that
// keeps its state in memory (seeded from stubs/server/seed.json) and computes every answer from it.
// Envelope {code,msg,data}, success code 200; the login token comes in the "token" header.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final int OK = 200, NOT_LOGGED_IN = -1001, SUPERSEDED = 401;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the envelope's data (or a {@link Raw} answer), or throws {@link ApiError}. */
    public interface Route { Object handle(Req r) throws Exception; }

    /** An answer written as is, without the envelope (WeChat /sns/*, OSS, stored files). */
    public static final class Raw {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        public Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        public Raw header(String k, String v) { headers.put(k, v); return this; }
    }

    public static final class ApiError extends RuntimeException {
        final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: query, JSON body, the signed-in user (null when the token is missing or unknown). */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] raw;
        public final JsonObject body;
        public final JsonObject user;
        final HttpExchange ex;

        Req(HttpExchange ex, byte[] raw, JsonObject user) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = ex.getRequestURI().getPath(); this.raw = raw; this.user = user;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            JsonObject b = new JsonObject();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (ct == null || ct.contains("json"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                } catch (RuntimeException ignored) { }
                // org.json.JSONObject bodies arrive through Gson as {"nameValuePairs":{...}}
                if (b.size() == 1 && b.has("nameValuePairs") && b.get("nameValuePairs").isJsonObject()) b = b.getAsJsonObject("nameValuePairs");
            } else if (raw.length > 0 && ct.contains("form")) {
                for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) b.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            body = b;
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        /** A query value, else a body value, else "". */
        public String s(String name) {
            String v = query.get(name);
            if (v != null) return v;
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        public int i(String name, int def) {
            try { String v = s(name); return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        public boolean flag(String name) { String v = s(name); return v.equals("1") || v.equalsIgnoreCase("true"); }
        /** 1-based page; 0 (or nothing) counts as 1. */
        public int page() { return Math.max(1, i("currentPage", 1)); }
        public JsonObject me() { if (user == null) throw new ApiError(NOT_LOGGED_IN, "please log in"); return user; }
        public String meId() { return user == null ? "" : user.get("id").getAsString(); }
    }

    private static volatile BackendServer last;

    private final HttpServer http;
    public final Store store;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixRoutes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> gated = new ConcurrentHashMap<>();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.createContext("/", this::serve);
        store.baseUrl = "http://127.0.0.1:" + port() + "/";
        AuthHandler.register(this);
        UserHandler.register(this);
        ProductHandler.register(this);
        ContentHandler.register(this);
        SocialHandler.register(this);
        MessageHandler.register(this);
        UploadHandler.register(this);
        ImHandler.register(this);
        route("/admin/smsCode", r -> store.smsCodes.get(r.s("phone").isEmpty() ? store.lastSmsPhone : r.s("phone")));
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from the seed file. */
    public static synchronized BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port, Store.load());
            s.http.start();
            last = s;
            System.out.println("[backend] listening on " + s.store.baseUrl);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start: " + e, e);
        }
    }

    /** The server started last in this JVM (null if none). */
    public static BackendServer current() { return last; }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return store.baseUrl; }
    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); if (last == this) last = null; }

    /** The last SMS code issued (also printed to the log as "[backend] SMS code for ..."). */
    public String lastSmsCode() { return store.smsCodes.get(store.lastSmsPhone); }
    public String smsCode(String phone) { return store.smsCodes.get(phone); }
    /** Users by id (JSON objects as kept in the store). */
    public Map<String, JsonObject> users() { return store.users; }
    /** The user a token belongs to, or null when the token is unknown or superseded. */
    public JsonObject userForToken(String token) { return store.userForToken(token); }
    /** Signs a user in as a login endpoint does and returns the new token. */
    public String login(String userId) { return store.issueToken(store.users.get(userId)); }

    /** Registers a public endpoint (exact path). */
    public void route(String path, Route r) { routes.put(path, r); }
    /** Registers an endpoint that needs a valid token (-1001 without one, 401 when superseded). */
    public void gated(String path, Route r) { routes.put(path, r); gated.put(path, true); }
    /** Registers a public handler for every path under a prefix. */
    public void prefix(String prefix, Route r) { prefixRoutes.put(prefix, r); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String token = ex.getRequestHeaders().getFirst("token");
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null && path.length() > 1 && !path.startsWith("/api/") && routes.containsKey(path.substring(1))) route = routes.get(path.substring(1));
            String best = "";
            if (route == null && !path.startsWith("/api/")) for (Map.Entry<String, Route> e : prefixRoutes.entrySet())
                if (path.startsWith(e.getKey()) && e.getKey().length() > best.length()) { best = e.getKey(); route = e.getValue(); }
            JsonObject user = store.userForToken(token);
            Object result;
            int code = OK; String msg = "success";
            if (route == null) { code = 404; msg = "no such endpoint: " + path; result = null; }
            else if (gated.containsKey(path) && user == null) {
                code = token != null && store.isSuperseded(token) ? SUPERSEDED : NOT_LOGGED_IN;
                msg = code == SUPERSEDED ? "signed in elsewhere" : "please log in";
                result = null;
            } else {
                try {
                    synchronized (store) { result = route.handle(new Req(ex, raw, user)); }
                } catch (ApiError e) { code = e.code; msg = e.getMessage(); result = null; }
            }
            if (result instanceof Raw) { send(ex, (Raw) result); return; }
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            env.add("data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            send(ex, new Raw(200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Raw r) throws IOException {
        r.headers.forEach((k, v) -> setExact(ex.getResponseHeaders(), k, v));
        setExact(ex.getResponseHeaders(), "Content-Type", r.type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(r.status, head || r.body.length == 0 ? -1 : r.body.length);
        if (!head && r.body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    /**
     * Sets a response header under its name as written. The JDK server turns names into "Content-type",
     * "Etag"; the OSS SDK looks "Content-Type" and "ETag" up by their exact names, as the real store sends them.
     */
    @SuppressWarnings("unchecked")
    private static void setExact(Headers h, String name, String value) {
        h.remove(name);
        ((Map<String, List<String>>) UNSAFE.getObject(h, HEADER_MAP)).put(name, List.of(value));
    }

    private static final sun.misc.Unsafe UNSAFE;
    private static final long HEADER_MAP;
    static {
        try {
            java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) f.get(null);
            HEADER_MAP = UNSAFE.objectFieldOffset(Headers.class.getDeclaredField("map"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Starts the server: {@code java -cp ... server.BackendServer [port]} (default 8080, 0 = any free port). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] port " + s.port());
        Thread.currentThread().join();
    }
}
