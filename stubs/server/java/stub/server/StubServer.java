/*
 * Stand-in for the app's servers (not the real ones): the app backend (CConstants.baseHost), the
 * car-control / IoT server (siteHost = root + "site/"), the TBox server (siteTBoxHost = root +
 * "tbox/"), the real-name server (realNameHost = root + "realname/") and the tracker SDK's upload
 * paths (/prod-api/trackingupload/...), all on one loopback port. Paths are matched with those
 * prefixes stripped (Retrofit resolves the leading-slash paths of the interfaces against the root).
 *
 * Written from the app's Retrofit interfaces, beans and view models: in-memory state that the calls
 * change, seeded from stubs/server/data/stub-server-seed.json (class path resource).
 *
 * Protocol (what the app side must match):
 *  - Every answer is HTTP 200 with the envelope {"code": int, "msg": string, "data": any}.
 *  - Codes: see the constants below (OK = 200; the car-control ones are the CConstants.request* values).
 *  - App token: header "token" (from UserInfo.token of a sign-in). Car-control: "Authorization:
 *    Bearer <accessToken>", "CMD <cmdToken>", "ADMIN <adminToken>"; real-name: "Bearer <token>".
 *  - Form posts arrive as JSON objects of strings (APIRequest.RequestInterceptor).
 *  - SMS codes: printed to stdout and readable with GET /stub/sms?phone=...&type=... (plain text;
 *    type is the app's sms type, e.g. "1", or the car-control templateId, e.g. "SID001").
 *  - PIN hash (utils.PWDUtil.getFinalString(ctx, pin, timestamp, salt)): lowercase hex SHA-256 of
 *    the UTF-8 string pin + timestamp + salt, with timestamp and salt as issued by
 *    GET sitechid/v5/timestamp (each pair is single-use and valid for 5 minutes). PINs are 6 digits:
 *    password-init/-reset recover the PIN by trying the 10^6 candidates against the pairs issued.
 *  - Bluetooth keys: as blueTooth.BleKey and BleUtil read them, made from the car's secret, the
 *    user id and the PIN (CarRoutes.bleKey, securityKey); the bluetoothId is the name the car advertises.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class StubServer {
    // ---- envelope codes (one place) ----
    public static final int OK = 200;
    public static final int FAIL = 500;                       // any refusal the app shows as a toast
    public static final int NOT_FOUND = 404;                  // unknown path or record
    public static final int TOKEN_INVALID = 401;              // app token missing or unknown -> "appTokenInvalid"
    public static final int THIRD_NO_ACCOUNT = 6001;          // thirdCheck: no account bound (a success code)
    public static final int BIND_FAIL = 202;                  // vehicle/v2/control/bind refused
    public static final int CAR_TOKEN_EXPIRED = 403;          // car-control access token expired: refresh it
    public static final int CAR_CMD_TOKEN_EXPIRED = 10008002; // password-reset with a bad CMD token: refresh
    public static final int CAR_UN_AUTH = 10008001;           // CConstants.requestCarUnAuth: unknown Bearer
    public static final int CAR_PWD_NEEDED = 10008003;        // CConstants.requestCarPwdCode: CMD token missing/expired
    public static final int CAR_OTHER_SIGN = 10008004;        // Bearer replaced by a sign-in on another device -> "carOtherSign"
    public static final int ADMIN_TOKEN_INVALID = 10008005;   // TBox call without a valid ADMIN token
    public static final int NO_CAR = 10009001;                // CConstants.requestNoCarCode
    public static final int CAR_OFFLINE = 10009002;           // in CConstants.requestNeedBleStatus: TBox not online
    public static final int UN_REGISTER_GRANT = 10009003;     // CConstants.requestUnRegisterGrant
    public static final int REAL_NAME_TOKEN_INVALID = 10010001; // -> "realNameTokenInvalid"

    /** A refusal in the envelope shape. */
    public static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request, with the body as JSON (form posts arrive as JSON) or multipart parts. */
    public static class Req {
        String method, path, contentType = "";
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> queryAll = new LinkedHashMap<>();
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] raw = new byte[0];
        JsonObject body = new JsonObject();

        String q(String k) { String v = query.get(k); return v == null ? "" : v; }
        String p(String k) { return params.get(k); }
        String b(String k) { return str(body, k); }
        String header(String k) { return headers.getOrDefault(k.toLowerCase(), ""); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, String[] segs, Handler h) { }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] HOST_PREFIXES = {"site/", "tbox/", "realname/"};

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    final String root;
    final JsonObject seed;

    // shared state
    final Map<String, String> smsCodes = new HashMap<>();         // phone|type -> code
    final Map<String, String> lastSmsPhone = new HashMap<>();     // type -> last phone
    final Map<String, byte[]> files = new HashMap<>();            // id -> bytes
    final Map<String, String> fileTypes = new HashMap<>();        // id -> content type
    final Map<String, String> fileNames = new HashMap<>();        // id -> original name
    final List<JsonObject> tracked = new ArrayList<>();           // tracker SDK uploads and api/eventTracking/add
    final AppRoutes app;
    final CarRoutes car;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server-seed.json")) {
            if (in == null) throw new IOException("stub-server-seed.json is not on the class path");
            seed = expandStatic(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        }
        on("GET", "stub/sms", r -> {
            String code = smsCodes.get(r.q("phone") + "|" + r.q("type"));
            if (code == null) throw new Refusal(NOT_FOUND, "no code");
            return new Raw(code.getBytes(StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
        });
        on("GET", "files/{id}/{name}", r -> {
            byte[] b = files.get(r.p("id"));
            if (b == null) throw new Refusal(NOT_FOUND, "no file");
            return new Raw(b, fileTypes.get(r.p("id")));
        });
        on("GET", "static/{name}", r -> new Raw(staticBytes(r.p("name")),
                r.p("name").endsWith(".png") ? "image/png" : "application/octet-stream"));
        for (String kind : new String[]{"event", "eventBatch", "user", "share"}) {
            on("POST", "prod-api/trackingupload/app/" + kind, r -> {
                JsonElement data = json(r.raw);
                tracked.add(obj("source", "sdk", "kind", kind, "data", data != null ? data : new String(r.raw, StandardCharsets.UTF_8), "time", now()));
                return null;
            });
        }
        app = new AppRoutes(this);
        car = new CarRoutes(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public StubServer start() { http.start(); return this; }
    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }
    public String root() { return root; }
    public int port() { return http.getAddress().getPort(); }

    /** The last SMS code sent to phone for type (app sms type or car-control templateId), or null. */
    public synchronized String smsCode(String phone, String type) { return smsCodes.get(phone + "|" + type); }

    /**
     * The Bluetooth key module of the car [vin] as the car holds it: the name it advertises, its secret
     * (car-command password 16 bytes + TBox random 8 bytes) and the keys synced to it (decoded). The
     * tests' stand-in car reads it.
     */
    public synchronized CarModule carModule(String vin) { return car.module(vin); }

    public record CarModule(String name, byte[] secret, List<byte[]> keys) { }

    /** The car [vin]'s TBox drops off the network: commands are refused as offline until an SMS wakes it. */
    public synchronized void carOffline(String vin) { car.vehicles.get(vin).channel = "sleep"; }

    /** What the tracker SDK and api/eventTracking/add uploaded, oldest first. */
    public synchronized List<JsonObject> tracked() { return new ArrayList<>(tracked); }

    /** Replaces one seed section (e.g. "versions") for the rest of this server's life. */
    public synchronized void seed(String section, JsonElement value) { seed.add(section, expandStatic(value)); }

    void on(String method, String pattern, Handler h) { routes.add(new Route(method, pattern.split("/"), h)); }

    record Raw(byte[] bytes, String type) { }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
        for (String p : HOST_PREFIXES) if (path.startsWith(p)) { path = path.substring(p.length()); break; }
        r.path = path;
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        r.contentType = r.header("content-type");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            r.query.putIfAbsent(k, v);
            r.queryAll.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        try (InputStream in = ex.getRequestBody()) { r.raw = in.readAllBytes(); }
        Object result;
        int status = 200;
        try {
            Route route = match(r);
            if (route == null) throw new Refusal(NOT_FOUND, "no such path: " + r.method + " /" + path);
            JsonElement e = json(r.raw);
            if (e != null && e.isJsonObject()) r.body = e.getAsJsonObject();
            synchronized (this) { result = envelope(OK, "success", route.h.handle(r)); }
        } catch (Refusal e) {
            result = envelope(e.code, e.getMessage(), null);
            if (e.code == NOT_FOUND && r.path.matches("(files|static|stub)/.*")) status = 404;
        } catch (Exception e) {
            e.printStackTrace();
            result = envelope(FAIL, "服务器开小差了: " + e, null);
        }
        byte[] out;
        String type;
        if (result instanceof Raw raw) { out = raw.bytes; type = raw.type; }
        else { out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8); type = "application/json; charset=UTF-8"; }
        if (status != 200 && result instanceof JsonObject) type = "application/json; charset=UTF-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object envelope(int code, String msg, Object data) {
        if (data instanceof Raw) return data;
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        return o;
    }

    private Route match(Req r) {
        String[] segs = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.segs.length != segs.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String s = route.segs[i];
                if (s.startsWith("{")) params.put(s.substring(1, s.length() - 1), dec(segs[i]));
                else ok = s.equals(segs[i]);
            }
            if (ok) { r.params = params; return route; }
        }
        return null;
    }

    // ---- SMS ----
    String sendSms(String phone, String type) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal(FAIL, "手机号格式不正确");
        if (type == null || type.isEmpty()) throw new Refusal(FAIL, "验证码类型不能为空");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, code);
        lastSmsPhone.put(type, phone);
        System.out.println("[stub sms] phone=" + phone + " type=" + type + " code=" + code);
        return code;
    }

    /** Refuses a wrong code; consume=true makes it single-use. */
    void checkSms(String phone, String type, String code, boolean consume) {
        String key = phone + "|" + type, want = smsCodes.get(key);
        if (want == null || !want.equals(code)) throw new Refusal(FAIL, "验证码错误");
        if (consume) smsCodes.remove(key);
    }

    // ---- uploads ----
    /** Stores an upload; returns its URL. */
    String storeFile(byte[] bytes, String type, String name) {
        String id = token().substring(0, 12);
        files.put(id, bytes);
        fileTypes.put(id, type == null || type.isEmpty() ? "application/octet-stream" : type);
        String clean = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        fileNames.put(id, clean);
        return root + "files/" + id + "/" + clean;
    }

    /** The id of an upload from its URL, or null. */
    String fileId(String url) {
        if (url == null || !url.startsWith(root + "files/")) return null;
        String id = url.substring((root + "files/").length()).split("/")[0];
        return files.containsKey(id) ? id : null;
    }

    /** Multipart parts: name -> {filename, type, bytes}. */
    static Map<String, Object[]> multipart(Req r) {
        Map<String, Object[]> parts = new LinkedHashMap<>();
        int bi = r.contentType.indexOf("boundary=");
        if (bi < 0) throw new Refusal(FAIL, "不是文件上传请求");
        byte[] delim = ("--" + r.contentType.substring(bi + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attr(head, "name"), filename = attr(head, "filename"), type = "";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            byte[] bytes = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            if (name != null) parts.put(name, new Object[]{filename, type, bytes});
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Placeholder bytes for the seed's /static/ URLs: a solid 16x16 PNG per name, or the name's bytes. */
    static byte[] staticBytes(String name) throws IOException {
        if (!name.endsWith(".png")) return ("stand-in file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, c.getRGB());
        return png(img);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The QR code of text as a PNG, Base64 (the invite card's imgbase64). */
    static String qrPngBase64(String text) throws IOException, WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
        return Base64.getEncoder().encodeToString(png(img));
    }

    private JsonElement expandStatic(JsonElement e) {
        if (e.isJsonObject()) { for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(expandStatic(en.getValue())); }
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, expandStatic(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/"))
            return new JsonPrimitive(root + e.getAsString().substring(1));
        return e;
    }

    // ---- small helpers ----
    /** The body as JSON, or null when it is empty or not JSON (e.g. multipart). */
    static JsonElement json(byte[] raw) {
        if (raw.length == 0) return null;
        try { return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)); } catch (RuntimeException e) { return null; }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static String now() { return LocalDateTime.now().format(TIME); }
    static String token() { return new java.math.BigInteger(130, RANDOM).toString(32); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s, int dflt) {
        try { return (int) Double.parseDouble(s); } catch (RuntimeException e) { return dflt; }
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static String sha256Hex(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** Paging<T>: {totalPage, totalCount, currPage, pageSize, list}; page counts from 1. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return obj("totalPage", (all.size() + size - 1) / size, "totalCount", all.size(), "currPage", page,
                "pageSize", size, "list", arr(all.subList(from, to)));
    }

    /** Runs alone: port from the first argument or -Dport (default 8080); see the README for the mvn command. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        StubServer s = new StubServer(port).start();
        System.out.println("Stand-in server on " + s.root() + " (site/, tbox/, realname/ below it); -Dsitech.server=" + s.root());
        Thread.currentThread().join();
    }
}
