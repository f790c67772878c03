// Backend stand-in for the shipper app's server (the real one is not available here): an in-memory server on the
// JDK's HttpServer that answers the app's endpoints in the {"status","msg","data"} envelope, computed from its data
// (seeded in Store) and the request. It listens on the port of UrlContent's base URL (system property server.url).
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BackendServer {
    public static final String BASE_URL = System.getProperty("server.url", "http://127.0.0.1:8090/");
    private static BackendServer instance;
    private static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final TreeMap<String, Route> routes = new TreeMap<>();

    /** A refused request: answered with a non-zero status and this message. */
    public static class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** A message with data, for answers that carry both. */
    public static class Msg {
        final String msg;
        final Object data;

        public Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    interface Route {
        Object handle(Req req);
    }

    /** What a request brings: its fields (query, form or multipart), files and the logged-in user. */
    public static class Req {
        public String method, path, tail, json;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        public final Map<String, List<String>> fileNames = new LinkedHashMap<>();
        public Store.User user;

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public String need(String name, String msg) {
            if (p(name).isEmpty()) throw new Refused(msg);
            return p(name);
        }
    }

    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            BackendServer server = new BackendServer();
            URI uri = URI.create(BASE_URL);
            HttpServer http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            http.createContext("/", server::serve);
            http.start();
            instance = server;
        }
        return instance;
    }

    private BackendServer() {
        Api.register(this);
    }

    /** path (or prefix ending in '/') -> handler; public routes need no token */
    void route(String path, boolean isPublic, Route route) {
        routes.put("/" + path, req -> {
            if (!isPublic && req.user == null) throw new Refused("登录已过期，请重新登录");
            return route.handle(req);
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            Req req = read(ex);
            Map.Entry<String, Route> hit = routes.floorEntry(req.path);
            if (hit == null || !(hit.getKey().equals(req.path) || hit.getKey().endsWith("/") && req.path.startsWith(hit.getKey()))) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            req.tail = req.path.substring(hit.getKey().length());
            Object data;
            synchronized (store) {
                data = hit.getValue().handle(req);
            }
            if (data instanceof Store.Page) {
                answer = ((Store.Page) data).html.getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (data instanceof byte[]) {
                answer = (byte[]) data;
                type = "application/octet-stream";
            } else if (data instanceof Msg) {
                answer = envelope(0, ((Msg) data).msg, ((Msg) data).data);
            } else {
                answer = envelope(0, data instanceof String ? (String) data : "成功", data instanceof String ? null : data);
            }
        } catch (Refused r) {
            answer = envelope(1, r.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, "服务器错误", null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] envelope(int status, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("status", status);
        env.put("msg", msg);
        env.put("data", data);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type.startsWith("application/json")) {
            req.json = new String(body, StandardCharsets.UTF_8);
        } else {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) req.user = store.tokens.get(auth.substring(7));
        return req;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName == null) {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.computeIfAbsent(name, k -> new ArrayList<>()).add(fileName);
            }
        }
    }

    private static String attr(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
