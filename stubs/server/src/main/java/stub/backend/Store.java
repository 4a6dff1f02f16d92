/*
 * Stand-in for the app's REST backend, for tests and local runs.
 * Store: the server's in-memory data, seeded from stub/backend/seed.json, and every rule that
 * changes it. All methods are synchronized, so HTTP threads and tests may call it at once.
 * Timestamps are Unix seconds; bill dates are UTC days (yyyy-MM-dd).
 */
package stub.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class Store {

    /** Parcel states (the app's ParcelState codes). */
    public static final int PENDING = 0, TRANSPORTING = 1, UNASSIGNED = 11, BACKED = 12, ASSIGNED = 13,
            DELIVERING = 20, BACKING = 21, RETURNING = 22, EXCEPTION_CONFIRMING = 23, RETURNED = 80,
            ERROR = 81, EXCEPTION_CONFIRMED = 82, LOST = 83, DELIVERED = 99;
    /** Delivery-record states (the app's DeliveryState codes). */
    public static final int D_ONGOING = 0, D_DELIVERED = 1, D_BACKED = 2, D_RETURNED = 3, D_EXCEPTION = 4, D_LOST = 5;
    /** User roles (the app's RoleType codes). */
    public static final int SORTER = 1, SHOP = 2, COURIER = 3;

    /** A token lives this long (seconds) unless {@link #expireTokens()} ends it. */
    public static final long TOKEN_TTL = 7 * 24 * 3600;
    /** A captcha code may be used this long (seconds) after it was sent. */
    public static final long CAPTCHA_TTL = 10 * 60;

    /** A business rule failed: the server answers HTTP 200 with this code and message. */
    public static final class Fail extends RuntimeException {
        public final int code;
        public Fail(String msg) { this(1, msg); }
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static final class User {
        public long id, shopId;
        public int uType, type;
        public String username, password, firstName, lastName;
        /** Areas a courier serves; empty means every area of its shop. */
        public List<Long> partIds = new ArrayList<>();
        public String fullName() { return (firstName == null ? "" : firstName) + (lastName == null ? "" : " " + lastName); }
    }

    public static final class Shop { public long id; public String name; public double lat, lng; }

    public static final class Area { public long id, shopId; public String name; }

    public static final class Record {
        public long uid, created, updated;
        public String name, img = "", notes = "";
        public int status, reason;
    }

    public static final class Parcel {
        public String trackingNo, title, customer, phone, address, lat, lng;
        public int carrier, status, otIndex, reason;
        public long shopId, partId, vanUid, deliveryUid, created, updated;
        public double weight, length, width, height;
        public final List<Record> records = new ArrayList<>();
    }

    public static final class Upload {
        public String name, fileName, contentType;
        public byte[] bytes;
    }

    public static final class Version {
        public String versionName, title, downloadUrl, minVersion;
        public boolean force;
    }

    private static final class Token { long userId, expiresAt; }

    private static final class Captcha { String code, action; long expiresAt; }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, Shop> shops = new LinkedHashMap<>();
    public final Map<Long, Area> areas = new LinkedHashMap<>();
    public final Map<String, Parcel> parcels = new LinkedHashMap<>();
    /** Reason type (21 back, 22 return, 23 exception) to reason id to text. */
    public final Map<Integer, Map<Integer, String>> reasons = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Version version = new Version();
    public BigDecimal amountPerParcel = BigDecimal.ZERO, finePerLost = BigDecimal.ZERO;

    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    public static long now() { return System.currentTimeMillis() / 1000; }

    // ---- seeding ---------------------------------------------------------------------------

    /** Fills the store from the parsed seed file (see seed.json for its shape), dropping what was there. */
    @SuppressWarnings("unchecked")
    synchronized void seed(Map<String, Object> seed) {
        users.clear(); shops.clear(); areas.clear(); parcels.clear(); reasons.clear(); uploads.clear();
        tokens.clear(); captchas.clear(); nextUserId = 1;
        for (Object o : (List<Object>) seed.get("shops")) {
            Map<String, Object> m = (Map<String, Object>) o;
            Shop s = new Shop();
            s.id = Json.lng(m, "ID"); s.name = Json.str(m, "Name"); s.lat = Json.dbl(m, "Lat"); s.lng = Json.dbl(m, "Lng");
            shops.put(s.id, s);
        }
        for (Object o : (List<Object>) seed.get("areas")) {
            Map<String, Object> m = (Map<String, Object>) o;
            Area a = new Area();
            a.id = Json.lng(m, "ID"); a.name = Json.str(m, "name"); a.shopId = Json.lng(m, "ShopId");
            areas.put(a.id, a);
        }
        for (Object o : (List<Object>) seed.get("users")) {
            Map<String, Object> m = (Map<String, Object>) o;
            User u = new User();
            u.id = Json.lng(m, "ID"); u.shopId = Json.lng(m, "ShopId"); u.uType = Json.integer(m, "UType");
            u.type = Json.integer(m, "Type"); u.username = Json.str(m, "Username"); u.password = Json.str(m, "Password");
            u.firstName = Json.str(m, "FirstName"); u.lastName = Json.str(m, "LastName");
            Object ids = m.get("PartIds");
            if (ids instanceof List) for (Object id : (List<Object>) ids) u.partIds.add(((Number) id).longValue());
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        for (Object o : (List<Object>) seed.get("parcels")) {
            Map<String, Object> m = (Map<String, Object>) o;
            Parcel p = new Parcel();
            p.trackingNo = Json.str(m, "TrackingNo"); p.carrier = Json.integer(m, "Carrier"); p.status = Json.integer(m, "Status");
            p.otIndex = Json.integer(m, "OtIndex"); p.reason = Json.integer(m, "Reason"); p.title = Json.str(m, "Title");
            p.customer = Json.str(m, "Customer"); p.phone = Json.str(m, "Phone"); p.address = Json.str(m, "Address");
            p.shopId = Json.lng(m, "ShopId"); p.partId = Json.lng(m, "PartId"); p.vanUid = Json.lng(m, "VanUid");
            p.deliveryUid = Json.lng(m, "DeliveryUid"); p.lat = Json.str(m, "Lat"); p.lng = Json.str(m, "Lng");
            p.weight = Json.dbl(m, "Weight"); p.length = Json.dbl(m, "Length"); p.width = Json.dbl(m, "Width");
            p.height = Json.dbl(m, "Height"); p.created = Json.lng(m, "Created"); p.updated = Json.lng(m, "Updated");
            Object recs = m.get("records");
            if (recs instanceof List) for (Object ro : (List<Object>) recs) {
                Map<String, Object> rm = (Map<String, Object>) ro;
                Record r = new Record();
                r.uid = Json.lng(rm, "Uid"); r.status = Json.integer(rm, "Status"); r.reason = Json.integer(rm, "Reason");
                r.img = Json.str(rm, "Img", ""); r.notes = Json.str(rm, "Notes", "");
                r.created = Json.lng(rm, "Created"); r.updated = Json.lng(rm, "Updated");
                User u = users.get(r.uid);
                r.name = u == null ? "" : u.fullName();
                p.records.add(r);
            }
            parcels.put(p.trackingNo, p);
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("reasons")).entrySet()) {
            Map<Integer, String> items = new LinkedHashMap<>();
            for (Map.Entry<String, Object> r : ((Map<String, Object>) e.getValue()).entrySet())
                items.put(Integer.parseInt(r.getKey()), String.valueOf(r.getValue()));
            reasons.put(Integer.parseInt(e.getKey()), items);
        }
        Map<String, Object> bill = (Map<String, Object>) seed.get("bill");
        amountPerParcel = new BigDecimal(Json.str(bill, "amountPerParcel", "0"));
        finePerLost = new BigDecimal(Json.str(bill, "finePerLost", "0"));
        Map<String, Object> v = (Map<String, Object>) seed.get("version");
        setVersion(Json.str(v, "VersionName"), Json.integer(v, "IsForce") == 1, Json.str(v, "Title"), Json.str(v, "DownloadUrl"));
        version.minVersion = Json.str(v, "min_version", "");
    }

    // ---- test helpers ----------------------------------------------------------------------

    public synchronized Parcel parcel(String trackingNo) { return parcels.get(trackingNo); }

    public synchronized User user(String username) {
        for (User u : users.values()) if (u.username.equals(username)) return u;
        return null;
    }

    /** The last captcha code sent to this username, or null. */
    public synchronized String lastCaptcha(String username) {
        Captcha c = captchas.get(username);
        return c == null ? null : c.code;
    }

    /** Every token issued so far becomes expired: its next call answers the token-expiry code. */
    public synchronized void expireTokens() {
        for (Token t : tokens.values()) t.expiresAt = 0;
    }

    public synchronized void setVersion(String versionName, boolean force, String title, String downloadUrl) {
        version.versionName = versionName; version.force = force; version.title = title; version.downloadUrl = downloadUrl;
    }

    public synchronized Upload upload(String name) { return uploads.get(name); }

    // ---- accounts --------------------------------------------------------------------------

    /** The user of a live token, or null when the token is missing, unknown or expired. */
    public synchronized User userOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Token t = tokens.get(token);
        if (t == null || t.expiresAt <= now()) return null;
        return users.get(t.userId);
    }

    /** Checks the password and issues a new token. */
    public synchronized String login(String username, String password) {
        User u = user(username == null ? "" : username);
        if (u == null || !u.password.equals(password)) throw new Fail("Wrong username or password");
        String token = randomHex(16);
        Token t = new Token();
        t.userId = u.id; t.expiresAt = now() + TOKEN_TTL;
        tokens.put(token, t);
        return token;
    }

    public synchronized void logout(String token) { if (token != null) tokens.remove(token); }

    /** Action "register" needs a new username, "forget" an existing one. Returns the code. */
    public synchronized String sendCode(String username, String action) {
        if (username == null || username.isBlank()) throw new Fail("Please enter the account");
        boolean exists = user(username) != null;
        if ("register".equals(action)) {
            if (exists) throw new Fail("This account is already registered");
        } else if ("forget".equals(action)) {
            if (!exists) throw new Fail("Account not found");
        } else throw new Fail("Unknown captcha action");
        Captcha c = new Captcha();
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        c.action = action; c.expiresAt = now() + CAPTCHA_TTL;
        captchas.put(username, c);
        return c.code;
    }

    private void useCode(String username, String action, String code) {
        Captcha c = captchas.get(username);
        if (c == null || !c.action.equals(action) || c.expiresAt <= now() || !c.code.equals(code))
            throw new Fail("Wrong or expired verification code");
        captchas.remove(username);
    }

    public synchronized User register(int uType, int type, String username, String password, String firstName,
                                      String lastName, long shopId, String code) {
        if (username == null || username.isBlank()) throw new Fail("Please enter the account");
        if (password == null || password.isEmpty()) throw new Fail("Please enter a password");
        if (type != SORTER && type != COURIER) throw new Fail("Unknown role");
        if (user(username) != null) throw new Fail("This account is already registered");
        if (type == COURIER && !shops.containsKey(shopId)) throw new Fail("Please choose a shop");
        useCode(username, "register", code);
        User u = new User();
        u.id = nextUserId++; u.uType = uType; u.type = type; u.username = username; u.password = password;
        u.firstName = firstName; u.lastName = lastName; u.shopId = type == COURIER ? shopId : 0;
        users.put(u.id, u);
        return u;
    }

    public synchronized void findPassword(String username, String newPassword, String newPassword2, String code) {
        User u = user(username == null ? "" : username);
        if (u == null) throw new Fail("Account not found");
        checkNewPassword(newPassword, newPassword2);
        useCode(username, "forget", code);
        u.password = newPassword;
    }

    public synchronized void changePassword(User u, String oldPassword, String newPassword, String newPassword2) {
        if (!u.password.equals(oldPassword)) throw new Fail("The current password is wrong");
        checkNewPassword(newPassword, newPassword2);
        u.password = newPassword;
    }

    private static void checkNewPassword(String a, String b) {
        if (a == null || a.isEmpty()) throw new Fail("Please enter a new password");
        if (!a.equals(b)) throw new Fail("The two passwords differ");
    }

    // ---- shops, areas, couriers ------------------------------------------------------------

    public synchronized List<Area> areasOf(User u) {
        List<Area> list = new ArrayList<>();
        for (Area a : areas.values()) if (a.shopId == u.shopId) list.add(a);
        return list;
    }

    /** Couriers of the user's shop serving the area (all of them when areaId is 0). */
    public synchronized List<User> couriersOf(User u, long areaId) {
        List<User> list = new ArrayList<>();
        for (User c : users.values())
            if (c.type == COURIER && c.shopId == u.shopId
                    && (areaId == 0 || c.partIds.isEmpty() || c.partIds.contains(areaId))) list.add(c);
        return list;
    }

    // ---- parcels ---------------------------------------------------------------------------

    /** Couriers see their own parcels; everyone else sees the parcels of their shop. */
    private static boolean visible(User u, Parcel p) {
        return u.type == COURIER ? p.deliveryUid == u.id : p.shopId == u.shopId;
    }

    /** The parcel if the user may see it. */
    public synchronized Parcel parcelFor(User u, String trackingNo) {
        Parcel p = trackingNo == null ? null : parcels.get(trackingNo.trim());
        if (p == null || !visible(u, p)) throw new Fail("Parcel not found");
        return p;
    }

    /** Filters (null or non-positive numbers and blank texts mean "any"), newest first, then one page. */
    public synchronized List<Parcel> list(User u, Integer status, Long partId, Long deliveryUid, String trackingNo,
                                          String customer, String phone, int page, int pageSize) {
        List<Parcel> hits = new ArrayList<>();
        for (Parcel p : parcels.values()) {
            if (!visible(u, p)) continue;
            if (status != null && status >= 0 && p.status != status) continue;
            if (partId != null && partId > 0 && p.partId != partId) continue;
            if (deliveryUid != null && deliveryUid > 0 && p.deliveryUid != deliveryUid) continue;
            if (!contains(p.trackingNo, trackingNo) || !contains(p.customer, customer) || !contains(p.phone, phone)) continue;
            hits.add(p);
        }
        hits.sort(Comparator.comparingLong((Parcel p) -> -p.created).thenComparing(p -> p.trackingNo));
        int size = pageSize > 0 ? pageSize : 10, from = (Math.max(page, 1) - 1) * size;
        return from >= hits.size() ? new ArrayList<>() : new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size)));
    }

    private static boolean contains(String value, String part) {
        if (part == null || part.isBlank()) return true;
        return value != null && value.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** Sorter inbound: a new parcel is weighed and waits for a courier; a returning one is confirmed. */
    public synchronized void inStock(User u, String trackingNo, double weight, double length, double width, double height) {
        Parcel p = parcelFor(u, trackingNo);
        switch (p.status) {
            case PENDING: case TRANSPORTING:
                if (weight <= 0) throw new Fail("Please enter the weight");
                p.weight = weight; p.length = length; p.width = width; p.height = height;
                p.status = UNASSIGNED; p.deliveryUid = 0; p.otIndex = 0;
                break;
            case BACKING: p.status = BACKED; break;
            case RETURNING: p.status = RETURNED; break;
            case EXCEPTION_CONFIRMING: p.status = EXCEPTION_CONFIRMED; break;
            default: throw new Fail("This parcel cannot be checked in now");
        }
        p.vanUid = u.id;
        p.updated = now();
    }

    /** Sorter outbound: an assigned parcel leaves with its courier, who starts a delivery record. */
    public synchronized void outStock(User u, String trackingNo) {
        Parcel p = parcelFor(u, trackingNo);
        if (p.status != ASSIGNED) throw new Fail("Only assigned parcels can be checked out");
        p.status = DELIVERING;
        p.updated = now();
        Record r = new Record();
        r.uid = p.deliveryUid; r.name = nameOf(p.deliveryUid); r.status = D_ONGOING;
        r.created = r.updated = p.updated;
        p.records.add(r);
    }

    public synchronized void assign(User u, String trackingNo, long courierId) {
        Parcel p = parcelFor(u, trackingNo);
        if (p.status != UNASSIGNED && p.status != BACKED && p.status != ASSIGNED)
            throw new Fail("This parcel cannot be assigned now");
        User c = courierFor(p, courierId);
        if (p.deliveryUid != c.id) p.otIndex = maxOtIndex(c.id) + 1;
        p.deliveryUid = c.id; p.status = ASSIGNED; p.updated = now();
    }

    /**
     * Hands the area's unassigned parcels round-robin to the couriers; each courier's new parcels
     * are then ordered nearest-first from the shop and numbered after its existing stops.
     */
    public synchronized int optimizeTours(User u, long areaId, List<Long> courierIds) {
        Area area = areas.get(areaId);
        if (area == null || area.shopId != u.shopId) throw new Fail("Area not found");
        if (courierIds == null || courierIds.isEmpty()) throw new Fail("Please choose couriers");
        List<Parcel> open = new ArrayList<>();
        for (Parcel p : parcels.values()) if (p.partId == areaId && p.shopId == u.shopId && p.status == UNASSIGNED) open.add(p);
        if (open.isEmpty()) throw new Fail("No unassigned parcels in this area");
        open.sort(Comparator.comparing(p -> p.trackingNo));
        Map<Long, List<Parcel>> byCourier = new LinkedHashMap<>();
        for (int i = 0; i < open.size(); i++) {
            Parcel p = open.get(i);
            byCourier.computeIfAbsent(courierFor(p, courierIds.get(i % courierIds.size())).id, k -> new ArrayList<>()).add(p);
        }
        Shop shop = shops.get(u.shopId);
        long t = now();
        for (Map.Entry<Long, List<Parcel>> e : byCourier.entrySet()) {
            int index = maxOtIndex(e.getKey());
            double lat = shop == null ? 0 : shop.lat, lng = shop == null ? 0 : shop.lng;
            List<Parcel> left = new ArrayList<>(e.getValue());
            while (!left.isEmpty()) {
                Parcel next = left.get(0);
                for (Parcel p : left) if (dist(lat, lng, p) < dist(lat, lng, next)) next = p;
                left.remove(next);
                next.deliveryUid = e.getKey(); next.status = ASSIGNED; next.otIndex = ++index; next.updated = t;
                lat = num(next.lat); lng = num(next.lng);
            }
        }
        return open.size();
    }

    private User courierFor(Parcel p, long courierId) {
        User c = users.get(courierId);
        if (c == null || c.type != COURIER || c.shopId != p.shopId) throw new Fail("Courier not found");
        return c;
    }

    private int maxOtIndex(long courierId) {
        int max = 0;
        for (Parcel p : parcels.values()) if (p.deliveryUid == courierId) max = Math.max(max, p.otIndex);
        return max;
    }

    private static double num(String s) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return 0; }
    }

    private static double dist(double lat, double lng, Parcel p) {
        double dy = num(p.lat) - lat, dx = (num(p.lng) - lng) * Math.cos(Math.toRadians(lat));
        return dx * dx + dy * dy;
    }

    private String nameOf(long uid) {
        User u = users.get(uid);
        return u == null ? "" : u.fullName();
    }

    /** Courier's result of a delivery: 1 delivered, 2 backed, 3 returned, 4 exception. */
    public synchronized void deal(User u, String trackingNo, int deliveryState, int reason, String img, String notes) {
        Parcel p = parcelFor(u, trackingNo);
        if (p.status != DELIVERING) throw new Fail("This parcel is not out for delivery");
        switch (deliveryState) {
            case D_DELIVERED: p.status = DELIVERED; break;
            case D_BACKED: p.status = BACKING; break;
            case D_RETURNED: p.status = RETURNING; break;
            case D_EXCEPTION: p.status = EXCEPTION_CONFIRMING; break;
            default: throw new Fail("Unknown delivery result");
        }
        p.reason = deliveryState == D_DELIVERED ? 0 : reason;
        p.updated = now();
        Record r = new Record();
        r.uid = u.id; r.name = u.fullName(); r.status = deliveryState; r.reason = p.reason;
        r.img = img == null ? "" : img; r.notes = notes == null ? "" : notes;
        r.created = r.updated = p.updated;
        p.records.add(r);
    }

    /** The last delivery result (not an ongoing entry) of the parcel. */
    public synchronized Record lastResult(User u, String trackingNo) {
        Parcel p = parcelFor(u, trackingNo);
        for (int i = p.records.size() - 1; i >= 0; i--) if (p.records.get(i).status != D_ONGOING) return p.records.get(i);
        throw new Fail("This parcel has no delivery result yet");
    }

    /** Changes the reason, images and notes of the last delivery result; null leaves a field as it is. */
    public synchronized Record editInfo(User u, String trackingNo, Integer reason, String img, String notes) {
        Record r = lastResult(u, trackingNo);
        Parcel p = parcels.get(trackingNo.trim());
        if (reason != null && r.status != D_DELIVERED) { r.reason = reason; p.reason = reason; }
        if (img != null) r.img = img;
        if (notes != null) r.notes = notes;
        r.updated = p.updated = now();
        return r;
    }

    /** The courier's stops (delivering, delivered, backing/returning/exception) by OtIndex. */
    public synchronized List<Parcel> routes(User u) {
        List<Parcel> list = new ArrayList<>();
        for (Parcel p : parcels.values())
            if (visible(u, p) && p.deliveryUid != 0 && (p.status == DELIVERING || p.status == DELIVERED
                    || p.status == BACKING || p.status == RETURNING || p.status == EXCEPTION_CONFIRMING)) list.add(p);
        list.sort(Comparator.comparingLong((Parcel p) -> p.deliveryUid).thenComparingInt(p -> p.otIndex).thenComparing(p -> p.trackingNo));
        return list;
    }

    public static String routeColor(int status) {
        return status == DELIVERING ? "#1E88E5" : status == DELIVERED ? "#43A047" : "#E53935";
    }

    // ---- bill ------------------------------------------------------------------------------

    /** One bill line: a delivered (type 1) or lost (type 2) parcel. */
    public static final class BillLine {
        public String trackingNo, day, dateTime;
        public int type;
        public BigDecimal amount;
    }

    /** Delivered and lost parcels of a courier (or of the user's shop), newest first. */
    public synchronized List<BillLine> billLines(User u) {
        List<BillLine> lines = new ArrayList<>();
        for (Parcel p : parcels.values()) {
            if (!visible(u, p) || (p.status != DELIVERED && p.status != LOST)) continue;
            BillLine l = new BillLine();
            l.trackingNo = p.trackingNo;
            l.type = p.status == DELIVERED ? 1 : 2;
            l.amount = p.status == DELIVERED ? amountPerParcel : finePerLost.negate();
            l.day = DAY.format(Instant.ofEpochSecond(p.updated));
            l.dateTime = DAY_TIME.format(Instant.ofEpochSecond(p.updated));
            lines.add(l);
        }
        lines.sort(Comparator.comparing((BillLine l) -> l.dateTime).reversed());
        return lines;
    }

    /** Sum of the lines by day, newest day first: day to [income, fine, success, lost]. */
    public synchronized Map<String, Object[]> billDays(User u) {
        Map<String, Object[]> days = new TreeMap<>(Comparator.reverseOrder());
        for (BillLine l : billLines(u)) {
            Object[] d = days.computeIfAbsent(l.day, k -> new Object[]{BigDecimal.ZERO, BigDecimal.ZERO, 0, 0});
            if (l.type == 1) { d[0] = ((BigDecimal) d[0]).add(l.amount); d[2] = (Integer) d[2] + 1; }
            else { d[1] = ((BigDecimal) d[1]).add(l.amount.negate()); d[3] = (Integer) d[3] + 1; }
        }
        return days;
    }

    public static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    // ---- uploads ---------------------------------------------------------------------------

    public synchronized Upload storeUpload(String fileName, String contentType, byte[] bytes) {
        String base = fileName == null ? "" : fileName.replace('\\', '/');
        base = base.substring(base.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (base.isEmpty()) base = "file";
        Upload up = new Upload();
        up.name = randomHex(6) + "-" + base; up.fileName = fileName; up.contentType = contentType; up.bytes = bytes;
        uploads.put(up.name, up);
        return up;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
