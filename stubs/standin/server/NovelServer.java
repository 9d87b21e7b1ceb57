/*
 * Stand-in for the app's own server, which can't be had here. A small working HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) that keeps its data in memory, seeded from
 * seed.json beside this file, and answers the endpoints the app calls from that data and from
 * what earlier calls changed. Not part of the app: the start command and the tests run it.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class NovelServer {
    /** Answers one call; returns the envelope's data, or throws Failure for a failed envelope. */
    public interface Handler {
        JsonElement handle(Call call) throws Failure;
    }

    /** A failed envelope: {"code": code, "msg": msg}. */
    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form), the caller's user, and the answer's headers. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> answerHeaders = new LinkedHashMap<>();
        public JsonObject user;
        public String body;
        /** When set, the answer is the data alone, without the envelope (the image host's answers). */
        public boolean bare;

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        public JsonObject requireUser() throws Failure {
            if (user == null) {
                throw new Failure(401, "登录信息已失效，请重新登录");
            }
            return user;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Session token (header X-S) to user id. */
    private final Map<String, String> sessions = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    public final JsonObject data;
    /** Files kept by upload calls, by path, served back as they were sent. */
    final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    public NovelServer() throws IOException {
        this(new File(System.getProperty("standin.seed", "stubs/standin/server/seed.json")));
    }

    public NovelServer(File seed) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!data.has("users")) {
            data.add("users", new JsonObject());
        }
        Routes.register(this);
    }

    /** Answers the path with the handler from now on; returns the handler it had before. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public JsonObject users() {
        return data.getAsJsonObject("users");
    }

    /** All the server's data (seed.json and what calls changed). */
    public JsonObject data() {
        return data;
    }

    /** The catalogue: each book with its chapters (seed.json "books"). */
    public JsonArray books() {
        return data.getAsJsonArray("books");
    }

    /** The book with that storyId, or null. */
    public JsonObject book(String storyId) {
        for (JsonElement book : books()) {
            if (book.getAsJsonObject().get("storyId").getAsString().equals(storyId)) {
                return book.getAsJsonObject();
            }
        }
        return null;
    }

    /** A list kept on the user's record under that key (shelf, comments...), made when first used. */
    public static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key)) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    /** Paths of seed images become full URLs on this server. */
    public String image(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl() + path;
    }

    /** Creates a session for the user and puts its headers on the answer, as a login does. */
    public void openSession(Call call, JsonObject user) {
        String token = UUID.randomUUID().toString();
        String userId = user.get("userId").getAsString();
        sessions.put(token, userId);
        call.answerHeaders.put("X-I", userId);
        call.answerHeaders.put("X-S", token);
        call.answerHeaders.put("X-SSID", token.substring(0, 8));
        call.user = user;
    }

    public void closeSessions(String userId) {
        sessions.values().removeIf(userId::equals);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call();
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(body, type, call.params);
        } else {
            call.body = new String(body, StandardCharsets.UTF_8);
        }
        byte[] kept = files.get(path);
        if (kept != null || path.matches("img/[0-9a-fA-F]{6}\\.png")) {
            byte[] image = kept != null ? kept : Png.solid(path.substring(4, 10));
            exchange.getResponseHeaders().add("Content-Type", kept != null ? "application/octet-stream" : "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        String token = exchange.getRequestHeaders().getFirst("X-S");
        synchronized (this) {
            if (token != null && sessions.containsKey(token)) {
                call.user = users().getAsJsonObject(sessions.get(token));
            }
            Handler handler = routes.get(path);
            int status = 200;
            byte[] answer;
            if (handler == null) {
                status = 404;
                answer = ("{\"code\":404,\"msg\":\"no such endpoint: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject envelope = new JsonObject();
                try {
                    JsonElement result = handler.handle(call);
                    envelope.addProperty("code", 200);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", result == null ? JsonNull.INSTANCE : result);
                } catch (Failure failure) {
                    envelope.addProperty("code", failure.code);
                    envelope.addProperty("msg", failure.getMessage());
                }
                answer = gson.toJson(call.bare ? envelope.get("data") : envelope).getBytes(StandardCharsets.UTF_8);
            }
            for (Map.Entry<String, String> header : call.answerHeaders.entrySet()) {
                exchange.getResponseHeaders().add(header.getKey(), header.getValue());
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }

    public static void main(String[] args) throws Exception {
        NovelServer server = new NovelServer();
        System.out.println("stand-in server at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
