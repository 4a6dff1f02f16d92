/*
 * Stand-in for the app's REST backend, for tests and local runs.
 * BackendServer: a small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 serving the 24
 * endpoints the app calls, with the envelope {"code":Int,"msg":String,"data":...}. Its data lives
 * in memory ({@link Store}), seeded at start from stub/backend/seed.json.
 * A missing, unknown or expired x-token on a protected endpoint answers HTTP 401 with
 * {"code":401,"msg":"token expired"}; a broken business rule answers HTTP 200 with code 1.
 * Run: java -cp backend-stub-1.jar:moshi.jar:okio.jar:kotlin-stdlib.jar stub.backend.BackendServer [port]
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The app's token-expiry code, used both as HTTP status and body code. */
    public static final int TOKEN_EXPIRED = 401;

    private static final Set<String> PUBLIC = Set.of("api/index/login", "api/index/logout", "api/user/sendCode",
            "api/index/register", "api/user/findPassword", "api/index/privacy.html", "api/index/appVersion", "api/shop/list");

    private interface Handler { Object handle(Req r) throws Exception; }

    private static final class Req {
        String path, token;
        Map<String, String> query = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        byte[] raw;
        String contentType;
        Store.User user;
    }

    /** A non-JSON answer (HTML page, uploaded file). */
    private static final class Raw {
        final int status; final String type; final byte[] bytes;
        Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    private static final Object NO_DATA = new Object();

    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        reset();
        register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Puts the data back as the seed file has it (tests start each case from it). */
    public void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            store.seed(seed);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    /** Starts a server on the port (0 = a free port), seeded afresh. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stub could not start", e);
        }
    }

    /** http://127.0.0.1:&lt;port&gt;/ (with the trailing slash the app's base URL needs). */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ---------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod().toUpperCase();
            Req r = new Req();
            r.path = path;
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.token = ex.getRequestHeaders().getFirst("x-token");
            if (path.startsWith("uploads/") && method.equals("GET")) {
                Store.Upload up = store.upload(path.substring("uploads/".length()));
                send(ex, up == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                        : new Raw(200, up.contentType == null ? "application/octet-stream" : up.contentType, up.bytes));
                return;
            }
            Handler h = routes.get(method + " " + path);
            if (h == null) {
                boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                sendJson(ex, other ? 405 : 404, envelope(other ? 405 : 404, other ? "method not allowed" : "not found", NO_DATA));
                return;
            }
            Object data;
            synchronized (store) {
                if (!PUBLIC.contains(path)) {
                    r.user = store.userOfToken(r.token);
                    if (r.user == null) {
                        sendJson(ex, TOKEN_EXPIRED, envelope(TOKEN_EXPIRED, "token expired", NO_DATA));
                        return;
                    }
                }
                try {
                    if (r.raw.length > 0 && (r.contentType == null || !r.contentType.startsWith("multipart/"))) {
                        Object body;
                        try {
                            body = Json.parse(new String(r.raw, StandardCharsets.UTF_8));
                        } catch (IOException | RuntimeException e) {
                            throw new Store.Fail("The request body is not JSON");
                        }
                        if (body instanceof Map) {
                            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) body;
                            r.body = m;
                        }
                    }
                    data = h.handle(r);
                } catch (Store.Fail f) {
                    sendJson(ex, 200, envelope(f.code, f.getMessage(), NO_DATA));
                    return;
                }
            }
            if (data instanceof Raw) send(ex, (Raw) data);
            else sendJson(ex, 200, envelope(0, "success", data));
        } catch (Exception e) {
            sendJson(ex, 500, envelope(500, "server error: " + e, NO_DATA));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != NO_DATA) m.put("data", data);
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, new Raw(status, "application/json; charset=UTF-8", Json.write(body).getBytes(StandardCharsets.UTF_8)));
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        if (raw.bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(raw.bytes); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static long queryLong(Req r, String key) {
        try { return Long.parseLong(r.query.getOrDefault(key, "0").trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String need(Map<String, Object> m, String key, String what) {
        String v = Json.str(m, key);
        if (v == null || v.isBlank()) throw new Store.Fail("Please enter the " + what);
        return v.trim();
    }

    // ---- endpoints -------------------------------------------------------------------------

    private void register() {
        // Accounts
        routes.put("POST api/index/login", r -> {
            String token = store.login(Json.str(r.body, "Username"), Json.str(r.body, "Password"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", userJson(store.userOfToken(token)));
            data.put("token", token);
            return data;
        });
        routes.put("POST api/index/logout", r -> { store.logout(r.token); return NO_DATA; });
        routes.put("POST api/user/sendCode", r -> {
            store.sendCode(Json.str(r.body, "Username"), Json.str(r.body, "Action"));
            return NO_DATA;
        });
        routes.put("POST api/index/register", r -> {
            store.register(Json.integer(r.body, "UType"), Json.integer(r.body, "Type"), Json.str(r.body, "Username"),
                    Json.str(r.body, "Password"), Json.str(r.body, "FirstName"), Json.str(r.body, "LastName"),
                    Json.lng(r.body, "ShopId"), Json.str(r.body, "Code"));
            return NO_DATA;
        });
        routes.put("POST api/user/findPassword", r -> {
            store.findPassword(Json.str(r.body, "Username"), Json.str(r.body, "NewPassword"),
                    Json.str(r.body, "NewPassword2"), Json.str(r.body, "Code"));
            return NO_DATA;
        });
        routes.put("POST api/user/changePwd", r -> {
            store.changePassword(r.user, Json.str(r.body, "Password"), Json.str(r.body, "NewPassword"),
                    Json.str(r.body, "NewPassword2"));
            return NO_DATA;
        });

        // Shops, areas, couriers
        routes.put("GET api/shop/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Shop s : store.shops.values()) list.add(map("ID", s.id, "Name", s.name, "Lng", s.lng, "Lat", s.lat));
            return list;
        });
        routes.put("GET api/part/list", r -> {
            List<Store.Area> all = store.areasOf(r.user);
            long page = Math.max(1, queryLong(r, "page")), size = queryLong(r, "pageSize");
            if (size <= 0) size = Integer.MAX_VALUE;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < all.size(); i++)
                if (i / size == page - 1) list.add(map("ID", all.get(i).id, "name", all.get(i).name));
            return list;
        });
        routes.put("GET api/user/getDeliveryMen", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.User c : store.couriersOf(r.user, queryLong(r, "PartId")))
                list.add(map("Uid", c.id, "FirstName", c.firstName, "LastName", c.lastName));
            return list;
        });

        // Parcels
        routes.put("POST api/package/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Parcel p : store.list(r.user, Json.intOrNull(r.body, "Status"), Json.longOrNull(r.body, "PartId"),
                    Json.longOrNull(r.body, "DeliveryUid"), Json.str(r.body, "TrackingNo"), Json.str(r.body, "Customer"),
                    Json.str(r.body, "Phone"), Json.integer(r.body, "Page"), Json.integer(r.body, "PageSize")))
                list.add(parcelJson(p));
            return list;
        });
        routes.put("GET api/package/get", r -> {
            Store.Parcel p = store.parcelFor(r.user, r.query.get("TrackingNo"));
            List<Object> records = new ArrayList<>();
            for (Store.Record rec : p.records)
                records.add(map("Uid", rec.uid, "Name", rec.name, "Status", rec.status, "Reason", rec.reason,
                        "Img", rec.img, "Notes", rec.notes, "Created", rec.created, "Updated", rec.updated));
            return map("pkg", parcelJson(p), "delivery_records", records);
        });
        routes.put("GET api/package/getReturn", r -> recordJson(store.lastResult(r.user, r.query.get("TrackingNo"))));
        routes.put("POST api/package/inStock", r -> {
            Double weight = Json.num(r.body, "Weight");
            store.inStock(r.user, need(r.body, "TrackingNo", "tracking number"), weight == null ? 0 : weight,
                    Json.dbl(r.body, "Length"), Json.dbl(r.body, "Width"), Json.dbl(r.body, "Height"));
            return NO_DATA;
        });
        routes.put("POST api/package/outStock", r -> {
            store.outStock(r.user, need(r.body, "TrackingNo", "tracking number"));
            return NO_DATA;
        });
        routes.put("POST api/package/assign", r -> {
            store.assign(r.user, need(r.body, "TrackingNo", "tracking number"), Json.lng(r.body, "DeliveryUid"));
            return NO_DATA;
        });
        routes.put("POST api/package/optimizeTours", r -> {
            List<Long> ids = new ArrayList<>();
            Object raw = r.body.get("DeliveryUids");
            if (raw instanceof List) for (Object o : (List<?>) raw) ids.add(((Number) o).longValue());
            store.optimizeTours(r.user, Json.lng(r.body, "PartId"), ids);
            return NO_DATA;
        });
        routes.put("POST api/package/deal", r -> {
            store.deal(r.user, need(r.body, "TrackingNo", "tracking number"), Json.integer(r.body, "Status"),
                    Json.integer(r.body, "Reason"), Json.str(r.body, "Img"), Json.str(r.body, "Notes"));
            return NO_DATA;
        });
        routes.put("POST api/package/editInfo", r -> recordJson(store.editInfo(r.user, need(r.body, "TrackingNo", "tracking number"),
                Json.intOrNull(r.body, "Reason"), Json.str(r.body, "Img"), Json.str(r.body, "Notes"))));
        routes.put("GET api/package/routes", r -> {
            List<Store.Parcel> stops = store.routes(r.user);
            String current = null;
            for (Store.Parcel p : stops) if (p.status == Store.DELIVERING) { current = p.trackingNo; break; }
            List<Object> list = new ArrayList<>();
            for (Store.Parcel p : stops)
                list.add(map("OtIndex", p.otIndex, "Address", p.address, "Lng", p.lng, "Lat", p.lat, "Status", p.status,
                        "ColorNumber", Store.routeColor(p.status), "Current", p.trackingNo.equals(current) ? 1 : 0,
                        "TrackingNo", p.trackingNo));
            return list;
        });
        routes.put("GET api/package/failReasons", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            Map<Integer, String> items = store.reasons.get((int) queryLong(r, "status"));
            if (items != null) for (Map.Entry<Integer, String> e : items.entrySet()) data.put(String.valueOf(e.getKey()), e.getValue());
            return data;
        });

        // Bill
        routes.put("GET api/user/totalRevenue", r -> {
            BigDecimal income = BigDecimal.ZERO, fine = BigDecimal.ZERO;
            List<Object> details = new ArrayList<>();
            for (Map.Entry<String, Object[]> e : store.billDays(r.user).entrySet()) {
                Object[] d = e.getValue();
                income = income.add((BigDecimal) d[0]);
                fine = fine.add((BigDecimal) d[1]);
                details.add(map("date", e.getKey(), "amount", Store.money(((BigDecimal) d[0]).subtract((BigDecimal) d[1])),
                        "success", d[2], "lost", d[3]));
            }
            return map("amount", Store.money(income.subtract(fine)), "income", Store.money(income), "fine", Store.money(fine),
                    "details", details);
        });
        routes.put("GET api/user/dailyIncomeDetails", r -> {
            String day = r.query.getOrDefault("date", "");
            BigDecimal income = BigDecimal.ZERO, fine = BigDecimal.ZERO;
            List<Object> details = new ArrayList<>();
            for (Store.BillLine l : store.billLines(r.user)) {
                if (!l.day.equals(day)) continue;
                if (l.type == 1) income = income.add(l.amount); else fine = fine.add(l.amount.negate());
                details.add(map("tracking_no", l.trackingNo, "datetime", l.dateTime, "amount", Store.money(l.amount), "type", l.type));
            }
            return map("amount", Store.money(income.subtract(fine)), "income", Store.money(income), "fine", Store.money(fine),
                    "details", details);
        });

        // Synthesis
        routes.put("POST api/index/upload", r -> {
            Object[] part = filePart(r);
            if (part == null) throw new Store.Fail("No file part named \"file\"");
            Store.Upload up = store.storeUpload((String) part[0], guessType((String) part[0]), (byte[]) part[1]);
            return baseUrl() + "uploads/" + up.name;
        });
        routes.put("GET api/index/appVersion", r -> {
            Store.Version v = store.version;
            return map("VersionName", v.versionName, "IsForce", v.force ? 1 : 0, "Title", v.title, "DownloadUrl", v.downloadUrl,
                    "version", v.versionName, "min_version", v.minVersion, "note", v.title, "apk", v.downloadUrl);
        });
        routes.put("GET api/index/privacy.html", r -> {
            try (InputStream in = BackendServer.class.getResourceAsStream("privacy.html")) {
                return new Raw(200, "text/html; charset=UTF-8", in.readAllBytes());
            }
        });
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> userJson(Store.User u) {
        return map("ID", u.id, "ShopId", u.shopId, "UType", u.uType, "Type", u.type, "Username", u.username,
                "FirstName", u.firstName, "LastName", u.lastName);
    }

    private static Map<String, Object> recordJson(Store.Record r) {
        return map("Status", r.status, "Img", r.img, "Reason", r.reason, "Notes", r.notes, "Created", r.created, "Updated", r.updated);
    }

    private Map<String, Object> parcelJson(Store.Parcel p) {
        Store.Shop shop = store.shops.get(p.shopId);
        Store.Area area = store.areas.get(p.partId);
        Store.User van = store.users.get(p.vanUid), courier = store.users.get(p.deliveryUid);
        return map("TrackingNo", p.trackingNo, "Carrier", p.carrier, "Status", p.status, "OtIndex", p.otIndex,
                "Reason", p.reason, "Title", p.title, "Customer", p.customer, "Phone", p.phone, "Address", p.address,
                "ShopId", p.shopId, "ShopName", shop == null ? "" : shop.name, "PartId", p.partId,
                "PartName", area == null ? "" : area.name, "VanUid", p.vanUid, "VanName", van == null ? "" : van.fullName(),
                "DeliveryUid", p.deliveryUid, "DeliveryName", courier == null ? "" : courier.fullName(),
                "Lat", p.lat, "Lng", p.lng, "Weight", p.weight, "Length", p.length, "Width", p.width, "Height", p.height,
                "Created", p.created, "Updated", p.updated);
    }

    // ---- multipart -------------------------------------------------------------------------

    /** The part named "file" of a multipart/form-data body: {filename, bytes}, or null. */
    private static Object[] filePart(Req r) {
        if (r.contentType == null || !r.contentType.startsWith("multipart/")) return null;
        String boundary = null;
        for (String s : r.contentType.split(";")) {
            s = s.trim();
            if (s.startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
        }
        if (boundary == null) return null;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.raw;
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = null, fileName = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                for (String attr : line.substring(line.indexOf(':') + 1).split(";")) {
                    attr = attr.trim();
                    if (attr.startsWith("name=")) name = attr.substring(5).replace("\"", "");
                    if (attr.startsWith("filename=")) fileName = attr.substring(9).replace("\"", "");
                }
            }
            if ("file".equals(name)) return new Object[]{fileName, Arrays.copyOfRange(body, headersEnd + 4, next)};
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String guessType(String fileName) {
        String f = fileName == null ? "" : fileName.toLowerCase();
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) return "image/jpeg";
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".webp")) return "image/webp";
        if (f.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }
}
