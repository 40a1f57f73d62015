// Stands in for the app's HTTP backend (the service behind net/tool/ApiService.java), which cannot be
// had here: a local HTTP server with in-memory state seeded from stubs/backend/data.json. Every reply
// is {"code":..,"message":..,"data":..}. SMS codes are printed to System.out; payments stay unpaid
// unless a test calls markPaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend {
    /** The code the app's DealResponseUtil treats as a missing or expired token. */
    public static final int TOKEN_EXPIRED = 401;
    static final int PAGE = 10;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused call: answered with this code and message and no data. */
    static class Refuse extends RuntimeException {
        final int code;
        Refuse(int code, String message) { super(message); this.code = code; }
    }

    interface Route { Object call(Req r) throws Exception; }

    /** One API call: its JSON body, the signed-in user (null on /login/ paths) and the host it came to. */
    static class Req {
        JsonObject body; State.User user; String host, token, contentType; byte[] raw;
        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        int i(String k) { try { return (int) Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { return 0; } }
        boolean has(String k) { return body.has(k) && !body.get(k).isJsonNull(); }
        int page() { return Math.max(1, i("pageNumber")); }
        String url(String path) { return path.startsWith("/") ? "http://" + host + path : path; }
    }

    final JsonObject data;
    final State st;
    final File files;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    Backend(JsonObject data) throws IOException {
        this.data = data;
        this.st = new State(data);
        this.files = Files.createTempDirectory("backend-files").toFile();
        // each file data.json names is served: a small placeholder of its own
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"/files/([^\"/]+)\"").matcher(data.toString());
        while (m.find()) Files.write(new File(files, m.group(1)).toPath(), ("stand-in file " + m.group(1) + "\n").getBytes(StandardCharsets.UTF_8));
        UserRoutes.register(this);
        ContentRoutes.register(this);
        LeadRoutes.register(this);
    }

    void route(String path, Route r) { routes.put("/app/api/" + path, r); }

    public static Backend start(int port) throws IOException {
        String path = System.getProperty("backend.data", "stubs/backend/data.json");
        String json = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        Backend b = new Backend(new JsonParser().parse(json).getAsJsonObject());
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** The last SMS code issued for a phone by /login/phoneCode, or null. */
    public synchronized String lastCode(String phone) { return st.sent.get(phone); }

    /**
     * Marks the token's user as having paid for a model (1 tools, 2 release, 3 national search, 4 cards), with the
     * user's latest order for it, which earns the inviters their commission.
     */
    public synchronized void markPaid(String token, int modelId) {
        State.User u = st.tokens.get(token);
        if (u == null) throw new IllegalArgumentException("unknown token");
        u.paid.put(modelId, System.currentTimeMillis());
        UserRoutes.orderPaid(st, data, u, modelId);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + b.port());
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int digits(int n) { return (int) Math.pow(10, n - 1) + random.nextInt(9 * (int) Math.pow(10, n - 1)); }

    int randomInt(int bound) { return random.nextInt(bound); }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static int nextPage(int total, int page) { return page * PAGE < total ? page + 1 : -1; }

    static JsonArray arr(List<?> l) { return GSON.toJsonTree(l).getAsJsonArray(); }

    /** Makes the paths this stand-in serves (/img/, /files/, /pages/, /a/) into full URLs on the host the call came to. */
    private static JsonElement abs(JsonElement e, Req r) {
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, abs(e.getAsJsonArray().get(i), r));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(abs(m.getValue(), r));
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(img|files|pages|a)/.*")) return new JsonPrimitive(r.url(e.getAsString()));
        return e;
    }

    private synchronized byte[] answer(String path, Req r) {
        Route route = routes.get(path);
        JsonObject reply = o("code", 200, "message", "success", "data", null);
        try {
            if (!path.startsWith("/app/api/login/")) {
                String t = r.token;
                r.user = t == null ? null : st.tokens.get(t);
                if (r.user == null) throw new Refuse(TOKEN_EXPIRED, "登录已过期，请重新登录");
            }
            Object d = route.call(r);
            reply.add("data", abs(d == null ? JsonNull.INSTANCE : d instanceof JsonElement ? ((JsonElement) d).deepCopy() : GSON.toJsonTree(d), r));
        } catch (Refuse e) {
            reply = o("code", e.code, "message", e.getMessage(), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = o("code", 500, "message", String.valueOf(e), "data", null);
        }
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + port();
            if (routes.containsKey(path)) {
                Req r = new Req();
                r.host = host;
                r.token = ex.getRequestHeaders().getFirst("token");
                r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                r.raw = readAll(ex.getRequestBody());
                String text = new String(r.raw, StandardCharsets.UTF_8).trim();
                JsonElement body = text.startsWith("{") ? new JsonParser().parse(text) : null;
                r.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                send(ex, 200, "application/json; charset=utf-8", answer(path, r), null);
            } else if (path.startsWith("/files/") && new File(files, path.substring(7)).isFile() && !path.contains("..")) {
                File f = new File(files, path.substring(7));
                send(ex, 200, path.endsWith(".csv") ? "text/csv; charset=utf-8" : "application/octet-stream", Files.readAllBytes(f.toPath()), ex.getRequestHeaders().getFirst("Range"));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path), null);
            } else if (path.matches("/a/\\d+/(read|contact)")) {
                byte[] html = report(path, ex.getRequestURI().getRawQuery());
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "not found".getBytes(StandardCharsets.UTF_8) : html, null);
            } else if (path.startsWith("/pages/") || path.startsWith("/a/")) {
                byte[] html = page(path, ex.getRequestURI().getRawQuery(), ex.getRemoteAddress().getAddress().getHostAddress());
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                else send(ex, 200, "text/html; charset=utf-8", html, null);
            } else {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(o("code", 404, "message", "no such path: " + path, "data", null)).getBytes(StandardCharsets.UTF_8), null);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String range) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        int from = 0, to = body.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", 2);
            try { from = Math.min(body.length, Integer.parseInt(p[0].trim())); } catch (NumberFormatException ignored) { }
            try { if (p.length > 1 && !p[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(p[1].trim())); } catch (NumberFormatException ignored) { }
            if (to < from) to = body.length - 1;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            status = 206;
        }
        int len = Math.max(0, to - from + 1);
        ex.sendResponseHeaders(status, len == 0 ? -1 : len);
        if (len > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body, from, len); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A plain solid placeholder picture; the colour follows the name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 140, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 320, 140);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The text pages (/pages/<key> from data.json "pages") and the published article pages (/a/<id>). */
    private synchronized byte[] page(String path, String query, String address) {
        String title, body;
        if (path.startsWith("/pages/")) {
            JsonObject p = data.getAsJsonObject("pages").getAsJsonObject(path.substring(7));
            if (p == null) return null;
            title = p.get("title").getAsString();
            body = "<p>" + esc(p.get("text").getAsString()) + "</p>";
        } else {
            State.Article a;
            try { a = st.articles.get(Integer.parseInt(path.substring(3))); } catch (NumberFormatException e) { return null; }
            if (a == null || a.deleted) return null;
            String visitor = query != null && query.startsWith("token=") ? query.substring(6) : null;
            State.Visit visit = st.browse(a, visitor == null ? null : st.tokens.get(visitor), address);
            title = a.title;
            StringBuilder sb = new StringBuilder("<p>" + esc(a.description) + "</p>");
            for (JsonElement e : a.content) {
                JsonObject c = e.getAsJsonObject();
                String t = c.has("contentType") ? c.get("contentType").getAsString() : "content";
                String v = c.has("content") ? c.get("content").getAsString() : "";
                sb.append(t.equals("image") ? "<img src=\"" + esc(v) + "\">" : t.equals("video") ? "<video src=\"" + esc(v) + "\" controls></video>" : "<p>" + esc(v) + "</p>");
            }
            if (!a.source.isEmpty()) sb.append("<p><a href=\"").append(esc(a.source)).append("\">").append(esc(a.source)).append("</a></p>");
            // the reader may ask for the sharer's contact, and the page reports how long it was read when it is left
            String q = "?visit=" + visit.id;
            sb.append("<p><a href=\"/a/").append(a.id).append("/contact").append(q).append("\">联系TA</a></p><script>var t0=Date.now();")
                    .append("addEventListener('pagehide',function(){navigator.sendBeacon('/a/").append(a.id).append("/read").append(q)
                    .append("&seconds='+Math.round((Date.now()-t0)/1000))})</script>");
            body = sb.toString();
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** What an article page reports of one visit (/a/<id>/read?visit=&seconds=, /a/<id>/contact?visit=); the contact answers the sharer's. */
    private synchronized byte[] report(String path, String query) {
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) q.put(kv.replaceAll("=.*", ""), kv.replaceAll("^[^=]*=?", ""));
        int article = Integer.parseInt(path.split("/")[2]);
        for (State.Visit v : st.visits) if (String.valueOf(v.id).equals(q.get("visit")) && v.articleId == article) {
            if (path.endsWith("/contact")) {
                v.contacted = true;
                State.User owner = st.user(st.articles.get(article).userId);
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>联系TA</title></head><body><h1>" + esc(owner.nickname)
                        + "</h1><p>" + esc(owner.phone) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
            try { v.seconds = Math.max(v.seconds, Integer.parseInt(q.get("seconds"))); } catch (NumberFormatException e) { return null; }
            return new byte[0];
        }
        return null;
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** Writes bytes to a served file and answers its URL. */
    String serve(Req r, String name, byte[] bytes) throws IOException {
        Files.write(new File(files, name).toPath(), bytes);
        return r.url("/files/" + name);
    }
}
