package platform.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): one request as a route sees it,
 * with the answer it sends.
 */
public class Call {

    private static final Gson GSON = new Gson();

    public final HttpExchange exchange;
    public final String method;
    /** The original host, the first path segment of the redirected request. */
    public final String host;
    /** The rest of the path, without a leading slash. */
    public final String path;
    /** The values of the route's {name} segments. */
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> query;

    private String body;
    private boolean answered;

    Call(HttpExchange exchange, String host, String path) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.host = host;
        this.path = path;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
        }
        return body;
    }

    /** The url-encoded form of the body. */
    public Map<String, String> form() throws IOException {
        return parseForm(body());
    }

    /** The body as a JSON object; an empty one when there is no body. */
    public JsonObject json() throws IOException {
        String text = body();
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** A path value, else a query value, else a form value. */
    public String param(String name) throws IOException {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        String type = header("Content-Type");
        return type != null && type.startsWith("application/x-www-form-urlencoded") ? form().get(name) : null;
    }

    public void send(int status, Object answer) throws IOException {
        JsonElement json = answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer);
        send(status, "application/json; charset=utf-8", GSON.toJson(json));
    }

    public void send(int status, String contentType, String text) throws IOException {
        answered = true;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    boolean answered() {
        return answered;
    }

    /** {"message": message}, the error shape that AppUtils.httpErrorMessage reads. */
    public static JsonObject message(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return json;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * Ends a route with an error answer: the status and a JSON body.
     */
    public static class Failure extends RuntimeException {
        public final int status;
        public final JsonObject body;

        public Failure(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        public Failure(int status, String message) {
            this(status, message(message));
        }
    }
}
