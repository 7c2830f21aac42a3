/*
 * Stand-in for the app's HTTP API server (the real one can't be had): a small working server on
 * 127.0.0.1 over an in-memory store seeded from stubs/server/data.json. Each area's handlers
 * (one per path the app requests) compute their answers from the request and the store.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** A handler answers one path: a Map/JSONObject is sent as JSON, a String as a page, byte[] as a file. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static StubServer instance;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final String baseUrl;
    private final List<Req> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        CoreApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        VideoApi.register(this);
        SchoolApi.register(this);
        TeacherApi.register(this);
        LiveApi.register(this);
        MeApi.register(this);
        MoneyApi.register(this);
        PointsApi.register(this);
    }

    /**
     * Starts the server once per JVM (port 0 = any free port) and points the app at it through the
     * system property that URLConfig reads.
     */
    public static synchronized StubServer start(int port) throws IOException {
        if (instance == null) {
            instance = new StubServer(port);
            System.setProperty("diyiketang.base_url", instance.baseUrl);
            System.out.println("[server] listening on " + instance.baseUrl);
        }
        return instance;
    }

    public static StubServer get() {
        return instance;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Reloads the store from the data file, so each test starts from the same data. */
    public void reset() {
        Store.reload();
        received.clear();
    }

    /** The requests received since the last reset, oldest first (what the app sent). */
    public List<Req> received() {
        return received;
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Answers every path that starts with the prefix (pages under /web/, files); the longest matching prefix wins. */
    public void onPrefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Req req = new Req(ex.getRequestMethod(), path, parse(ex));
        received.add(req);
        Handler handler = routes.get(path);
        if (handler == null) {
            String best = "";
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey()) && e.getKey().length() > best.length()) {
                    best = e.getKey();
                    handler = e.getValue();
                }
            }
        }
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Object out = handler == null ? null : handler.handle(req);
            if (handler == null) {
                status = 404;
                body = ("no such path " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (out instanceof byte[]) {
                body = (byte[]) out;
                type = "application/octet-stream";
            } else if (out instanceof String) {
                body = ((String) out).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                body = JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        System.out.println("[server] " + req.method + " " + path + " " + req.params + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> parse(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), params);
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        decode(buf.toString("UTF-8"), params);
        return params;
    }

    private static void decode(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    // ---- envelopes (jobs.md §5.2) ----

    /** {"result": "1", "code": code, "message": message, "data": data} */
    public static JSONObject code(Object code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("result", "1");
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    public static JSONObject ok(Object data) {
        return code("1", "成功", data);
    }

    /** {"resCode": resCode, "resMsg": message, "data": data} */
    public static JSONObject res(String resCode, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("resCode", resCode);
        o.put("resMsg", message);
        o.put("data", data);
        return o;
    }

    public static JSONObject resOk(Object data) {
        return res("1111", "成功", data);
    }

    /** Laravel-style page of a list: {total, per_page, current_page, last_page, data}. */
    public static JSONObject page(List<?> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 10;
        }
        JSONObject o = new JSONObject(true);
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        o.put("total", all.size());
        o.put("per_page", size);
        o.put("current_page", page);
        o.put("last_page", Math.max(1, (all.size() + size - 1) / size));
        o.put("data", all.subList(from, to));
        return o;
    }
}
