// Backend stand-in (not app code): one HTTP server on this machine's loopback, at the host and port
// of the app's setting backend_base_url (http://127.0.0.1:18080/), data in memory, standing for the
// app's servers: the GraphQL API (POST /graphql, GraphQlEngine; realtime subscriptions, Realtime),
// the REST endpoints (RestApi), media storage (GET/PUT /public/<key>) and the user pool of the
// sign-in stand-in (POST /__cognito, Accounts). Tests and the start command call start(); tests
// seed and read it through the static methods below (put, records, confirmationCode, addAccount,
// setAppVersions, reset), which go over HTTP, so they reach the one server from any class loader.
package stubs.backend;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class BackendStandIn {
    /** Where the app's settings point (res/values/strings.xml backend_base_url). */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    private static final String PING = "backend-standin";

    private static String baseUrl;
    /** the server when this class loader started it (null when another one serves) */
    private static BackendStandIn server;

    private final HttpServer http;
    private final GraphQlEngine engine;
    private final Accounts accounts;
    private final RestApi rest;
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Map<String, String> mediaTypes = new ConcurrentHashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();

    private BackendStandIn(URI base) throws IOException, Exception {
        List<Consumer<String>> sinks = new ArrayList<>();
        sinks.add(line -> {
            log.add(line);
            System.out.println("[backend-standin] " + line);
        });
        engine = new GraphQlEngine(sinks);
        accounts = new Accounts(engine);
        rest = new RestApi(engine, accounts);
        InetAddress host = InetAddress.getByName(base.getHost());
        http = HttpServer.create(new InetSocketAddress(host, base.getPort()), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        new Realtime(engine, host, base.getPort());
        engine.log("serving " + base + " (GraphQL /graphql, realtime wss://" + base.getHost()
            + "/graphql/realtime, REST, media /public/)");
    }

    // ================================================================ start

    /** Starts the stand-in where the app's setting backend_base_url points; idempotent. */
    public static synchronized String start(Context context) {
        int id = context.getResources().getIdentifier("backend_base_url", "string", context.getPackageName());
        return start(id == 0 ? DEFAULT_BASE_URL : context.getString(id));
    }

    /**
     * Starts the stand-in at the base URL of the system property backend.base.url, else of the
     * running app's setting backend_base_url, else {@link #DEFAULT_BASE_URL}; idempotent.
     */
    public static synchronized String start() {
        String url = System.getProperty("backend.base.url");
        if (url == null) {
            Context app = currentApplication();
            if (app != null) {
                return start(app);
            }
            url = DEFAULT_BASE_URL;
        }
        return start(url);
    }

    /** Starts the stand-in at a base URL such as http://127.0.0.1:18080/; idempotent. */
    public static synchronized String start(String url) {
        if (baseUrl != null) {
            return baseUrl;
        }
        URI base = URI.create(url.endsWith("/") ? url : url + "/");
        try {
            server = new BackendStandIn(base);
        } catch (BindException e) {
            // the port is taken: by this stand-in under another class loader (another Robolectric
            // sandbox in the same JVM, which set up the realtime proxy and trust store already)?
            if (!PING.equals(ping(base))) {
                throw new IllegalStateException("port " + base.getPort() + " is in use by something else", e);
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not start the backend stand-in at " + base, e);
        }
        baseUrl = base.toString();
        return baseUrl;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    private static String ping(URI base) {
        try {
            return call("GET", base.resolve("__admin/ping").toString(), null, null);
        } catch (IOException e) {
            return null;
        }
    }

    /** The base URL it serves (starting it if needed). */
    public static String baseUrl() {
        return start();
    }

    // ================================================================ seeding and reading (tests)

    /** Stores a record of a model type as given (id, createdAt, updatedAt filled when absent); returns it as stored. */
    public static JsonObject put(String type, String json) {
        return JsonParser.parseString(admin("POST", "__admin/records/" + type, json)).getAsJsonObject();
    }

    /** Every record of a model type, in the order stored. */
    public static List<JsonObject> records(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(admin("GET", "__admin/records/" + type, null)).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One record by id, or null. */
    public static JsonObject record(String type, String id) {
        for (JsonObject r : records(type)) {
            if (id.equals(r.get("id").getAsString())) {
                return r;
            }
        }
        return null;
    }

    /** The last sign-up (or password reset) code sent to an account (username, email or preferred_username). */
    public static String confirmationCode(String username) {
        JsonElement code = JsonParser.parseString(admin("GET", "__admin/codes?username=" + encode(username), null))
            .getAsJsonObject().get("code");
        return code == null || code.isJsonNull() ? null : code.getAsString();
    }

    /**
     * Adds an account to the user pool (confirmed: ready to sign in); attributesJson such as
     * {"email": "a@b.c"}. Returns {userSub, identityId, destination}.
     */
    public static JsonObject addAccount(String username, String password, String attributesJson, boolean confirmed) {
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("password", password);
        body.add("attributes", attributesJson == null ? new JsonObject() : JsonParser.parseString(attributesJson));
        body.addProperty("confirmed", confirmed);
        return JsonParser.parseString(admin("POST", "__admin/accounts", body.toString())).getAsJsonObject();
    }

    /**
     * What core/versions/app answers from: {"currentVersion": "2.4.0", "minimumHard": "2.0.0",
     * "minimumSoft": "2.4.0", "broken": ["2.3.0"]} (absent keys: current 2.3.1, minimums 0, none broken);
     * {"unavailable": true} makes it answer 503, as when the version service is down.
     */
    public static void setAppVersions(String json) {
        admin("PUT", "__admin/versions", json);
    }

    /** The bytes stored under a media key (images/x.jpg ...), or null. */
    public static byte[] media(String key) {
        try {
            return bytes("GET", baseUrl() + "public/" + key, null);
        } catch (IOException e) {
            return null;
        }
    }

    /** The stand-in's log lines (confirmation codes, realtime traffic ...). */
    public static List<String> log() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(admin("GET", "__admin/log", null)).getAsJsonArray()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** Empties records, accounts, media, blocks, push tokens; versions back to their defaults. */
    public static void reset() {
        admin("POST", "__admin/reset", "{}");
    }

    /** A user-pool call of the sign-in stand-in: {"action": ..., ...} -> the answer, or {"__type", "message"}. */
    public static JsonObject cognito(JsonObject request) {
        try {
            return JsonParser.parseString(call("POST", baseUrl() + "__cognito", request.toString(), "application/json"))
                .getAsJsonObject();
        } catch (IOException e) {
            JsonObject error = new JsonObject();
            error.addProperty("__type", "NetworkError");
            error.addProperty("message", String.valueOf(e.getMessage()));
            return error;
        }
    }

    /** Stores bytes under a media key, as the storage stand-in uploads them. */
    public static void upload(String key, byte[] bytes, String contentType) throws IOException {
        bytes("PUT", baseUrl() + "public/" + key, bytes, contentType);
    }

    private static String admin(String method, String path, String body) {
        try {
            return call(method, baseUrl() + path, body, "application/json");
        } catch (IOException e) {
            throw new IllegalStateException(method + " " + path + ": " + e.getMessage(), e);
        }
    }

    private static String encode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String call(String method, String url, String body, String contentType) throws IOException {
        byte[] out = bytes(method, url, body == null ? null : body.getBytes(StandardCharsets.UTF_8), contentType);
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String method, String url, byte[] body) throws IOException {
        return bytes(method, url, body, null);
    }

    private static byte[] bytes(String method, String url, byte[] body, String contentType) throws IOException {
        URLConnection c = new URL(url).openConnection(Proxy.NO_PROXY);
        HttpURLConnection connection = (HttpURLConnection) c;
        connection.setRequestMethod(method);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(30000);
        if (body != null) {
            connection.setDoOutput(true);
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            try (OutputStream o = connection.getOutputStream()) {
                o.write(body);
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in == null ? new byte[0] : readAll(in);
        if (status >= 400 && !url.contains("/__cognito")) {
            throw new IOException("HTTP " + status + ": " + new String(answer, StandardCharsets.UTF_8));
        }
        return answer;
    }

    // ================================================================ server

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            byte[] body = readAll(exchange.getRequestBody());
            String text = new String(body, StandardCharsets.UTF_8);
            Map<String, String> query = queryOf(uri.getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!path.startsWith("/__admin/log")) {
                engine.log("HTTP> " + method + " " + uri + (body.length > 0 && !"/__media".equals(path) && !isMediaPath(path)
                    ? " " + abbreviate(text) : ""));
            }
            if (path.equals("/graphql")) {
                graphql(exchange, text);
            } else if (path.startsWith("/public/") || path.startsWith("/protected/") || path.startsWith("/private/")) {
                media(exchange, method, path.substring(1), body, contentType);
            } else if (path.equals("/__media")) {
                JsonArray items = new JsonArray();
                String prefix = query.getOrDefault("prefix", "");
                for (Map.Entry<String, byte[]> m : new java.util.TreeMap<>(media).entrySet()) {
                    if (m.getKey().startsWith(prefix)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("key", m.getKey());
                        item.addProperty("size", m.getValue().length);
                        items.add(item);
                    }
                }
                send(exchange, 200, items.toString(), "application/json");
            } else if (path.equals("/terms.html")) {
                send(exchange, 200, TERMS_PAGE, "text/html;charset=UTF-8");
            } else if (path.equals("/__cognito")) {
                send(exchange, 200, cognitoCall(JsonParser.parseString(text).getAsJsonObject()).toString(), "application/json");
            } else if (path.startsWith("/__admin/")) {
                adminCall(exchange, method, path.substring("/__admin/".length()), query, text);
            } else {
                RestApi.Reply reply = rest.handle(method, path, query, exchange.getRequestHeaders().getFirst("Authorization"),
                    contentType, text);
                send(exchange, reply.status, reply.body, "application/json");
            }
        } catch (RuntimeException e) {
            engine.log("HTTP error: " + e);
            send(exchange, 500, RestApi.message(String.valueOf(e)).toString(), "application/json");
        }
    }

    private void graphql(HttpExchange exchange, String text) throws IOException {
        String apiKey = exchange.getRequestHeaders().getFirst("x-api-key");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        // Only the presence of either header is checked, so any key value or any Authorization
        // text is accepted. AppSync answers 401 to an unknown API key or an invalid token.
        if (apiKey == null && token == null) {
            send(exchange, 401, "{\"errors\":[{\"errorType\":\"UnauthorizedException\","
                + "\"message\":\"Valid authorization header not provided.\"}]}", "application/json");
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"errors\":[{\"errorType\":\"MalformedHttpRequestException\","
                + "\"message\":\"Unable to parse GraphQL query.\"}]}", "application/json");
            return;
        }
        JsonElement variables = request.get("variables");
        JsonElement operationName = request.get("operationName");
        JsonObject response = engine.execute(request.get("query").getAsString(),
            variables == null || variables.isJsonNull() ? new JsonObject() : variables.getAsJsonObject(),
            operationName == null || operationName.isJsonNull() ? null : operationName.getAsString());
        String out = response.toString();
        engine.log("HTTP< " + abbreviate(out));
        send(exchange, 200, out, "application/json;charset=UTF-8");
    }

    private void media(HttpExchange exchange, String method, String key, byte[] body, String contentType) throws IOException {
        key = URLDecoder.decode(key, StandardCharsets.UTF_8);
        if ("PUT".equals(method) || "POST".equals(method)) {
            // Keys under protected/ and private/ are stored and served to any caller. With Amplify
            // Storage on S3, IAM limits those prefixes to the owning identity.
            media.put(key, body);
            mediaTypes.put(key, contentType != null ? contentType : guessType(key));
            engine.log("stored " + key + " (" + body.length + " bytes)");
            // The upload answer carries no ETag header, whereas S3 returns one for each object it
            // stores.
            send(exchange, 200, "", null);
            return;
        }
        if ("DELETE".equals(method)) {
            media.remove(key);
            send(exchange, 204, null, null);
            return;
        }
        byte[] bytes = media.get(key);
        if (bytes == null) {
            send(exchange, 404, "<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>",
                "application/xml");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", mediaTypes.getOrDefault(key, guessType(key)));
        exchange.sendResponseHeaders(200, "HEAD".equals(method) ? -1 : bytes.length);
        try (OutputStream o = exchange.getResponseBody()) {
            if (!"HEAD".equals(method)) {
                o.write(bytes);
            }
        }
    }

    /** The terms page the app's terms dialog loads (backend_base_url + terms.html). */
    static final String TERMS_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width\"><title>Terms of Use</title></head><body>"
        + "<h2>Terms of Use</h2><p>This is the backend stand-in's terms page. By using the app you agree to these"
        + " terms.</p></body></html>";

    private static boolean isMediaPath(String path) {
        return path.startsWith("/public/") || path.startsWith("/protected/") || path.startsWith("/private/");
    }

    private static String guessType(String key) {
        String k = key.toLowerCase(java.util.Locale.ROOT);
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (k.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    /**
     * One JSON field, action, picks the user-pool operation. Cognito's own API names the operation
     * in the X-Amz-Target header instead, and it answers errors with HTTP 400 rather than the 200
     * this route gives them.
     */
    private JsonObject cognitoCall(JsonObject r) {
        try {
            String action = r.get("action").getAsString();
            JsonObject ok = new JsonObject();
            switch (action) {
                case "signUp":
                    return accounts.signUp(str(r, "username"), str(r, "password"), r.has("attributes")
                        ? r.getAsJsonObject("attributes") : new JsonObject());
                case "confirmSignUp":
                    accounts.confirmSignUp(str(r, "username"), str(r, "code"));
                    return ok;
                case "resendSignUpCode":
                    return accounts.resendSignUpCode(str(r, "username"));
                case "signIn":
                    return accounts.signIn(str(r, "username"), str(r, "password"));
                case "forgotPassword":
                    return accounts.forgotPassword(str(r, "username"));
                case "confirmForgotPassword":
                    accounts.confirmForgotPassword(str(r, "username"), str(r, "code"), str(r, "password"));
                    return ok;
                default:
                    break;
            }
            Accounts.Account a = accounts.byToken(str(r, "accessToken"));
            if (a == null) {
                throw new Accounts.PoolError("NotAuthorizedException", "Access Token has been revoked");
            }
            switch (action) {
                case "getSession":
                    return accounts.session(a, false);
                case "signOut":
                    accounts.signOut(str(r, "accessToken"));
                    return ok;
                case "getUserAttributes":
                    // Attributes come back as a flat name-to-value object. Cognito's GetUser
                    // returns them as a UserAttributes list of Name and Value pairs.
                    return a.attributes.deepCopy();
                case "updateUserAttributes":
                    accounts.updateAttributes(a, r.getAsJsonObject("attributes"));
                    return ok;
                case "changePassword":
                    accounts.changePassword(a, str(r, "oldPassword"), str(r, "newPassword"));
                    return ok;
                case "deleteUser":
                    accounts.delete(a);
                    return ok;
                default:
                    throw new Accounts.PoolError("InvalidParameterException", "Unknown action " + action);
            }
        } catch (Accounts.PoolError e) {
            JsonObject error = new JsonObject();
            error.addProperty("__type", e.type);
            error.addProperty("message", e.getMessage());
            return error;
        }
    }

    private void adminCall(HttpExchange exchange, String method, String path, Map<String, String> query, String body)
        throws IOException {
        String out;
        if (path.equals("ping")) {
            out = PING;
        } else if (path.startsWith("records/")) {
            String type = path.substring("records/".length());
            if ("POST".equals(method)) {
                out = engine.put(type, JsonParser.parseString(body).getAsJsonObject()).toString();
            } else {
                JsonArray all = new JsonArray();
                engine.all(type).forEach(all::add);
                out = all.toString();
            }
        } else if (path.equals("codes")) {
            JsonObject code = new JsonObject();
            code.addProperty("code", accounts.code(query.get("username")));
            out = code.toString();
        } else if (path.equals("accounts")) {
            JsonObject r = JsonParser.parseString(body).getAsJsonObject();
            try {
                out = accounts.add(str(r, "username"), str(r, "password"), r.getAsJsonObject("attributes"),
                    r.get("confirmed").getAsBoolean()).toString();
            } catch (Accounts.PoolError e) {
                send(exchange, 400, RestApi.message(e.type + ": " + e.getMessage()).toString(), "application/json");
                return;
            }
        } else if (path.equals("versions")) {
            rest.setVersions(JsonParser.parseString(body).getAsJsonObject());
            out = "{}";
        } else if (path.equals("log")) {
            JsonArray lines = new JsonArray();
            log.forEach(lines::add);
            out = lines.toString();
        } else if (path.equals("reset")) {
            engine.reset();
            accounts.reset();
            rest.reset();
            media.clear();
            mediaTypes.clear();
            out = "{}";
        } else {
            send(exchange, 404, RestApi.message("no admin route " + path).toString(), "application/json");
            return;
        }
        send(exchange, 200, out, "application/json");
    }

    private static String str(JsonObject r, String field) {
        JsonElement v = r.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static void send(HttpExchange exchange, int status, String body, String contentType) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, status == 204 || body == null ? -1 : bytes.length);
        try (OutputStream o = exchange.getResponseBody()) {
            if (status != 204 && body != null) {
                o.write(bytes);
            }
        }
    }

    private static Map<String, String> queryOf(String raw) {
        if (raw == null || raw.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String abbreviate(String s) {
        return s.length() > 2000 ? s.substring(0, 2000) + "..." : s;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
