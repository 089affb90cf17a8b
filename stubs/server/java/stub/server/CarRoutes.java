/*
 * Stand-in for the car-control / IoT server (siteHost), the TBox server (siteTBoxHost) and the
 * real-name server (realNameHost): car-control accounts and tokens, the PIN, bound cars and their
 * state, commands and their status, Bluetooth keys, family members and grants. A plain stand-in for
 * the cars themselves: a command changes the stored state when its status is polled. Part of the
 * stand-in server, see StubServer (codes, PIN hash).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stub.server.StubServer.*;

/**
 * Keeps all car-control state in in-memory maps and registers its routes on the shared StubServer
 * from the constructor, after creating users and vehicles from the seed JSON. Requests are
 * authenticated by a Bearer access token looked up in sessions, a CMD token found by scanning the
 * users, or an ADMIN token with its own expiry, and any failure throws a Refusal with a code. A
 * PIN check needs a timestamp and salt pair fetched first and used within five minutes: token-pwd
 * compares SHA-256 of the stored PIN plus that pair, and password-init or password-reset tries all
 * one million 6-digit PINs to find the one that matches, using up the pair. A command is stored
 * with a poll count, so its first status poll reports it as executing and the next one changes the
 * vehicle's state through apply and reports it as done or refused. Access to a car follows role(),
 * which checks the owner first, then an unexpired grant, then a family entry matched by the owner
 * and the user's mobile.
 */
class CarRoutes {
    static final long ACCESS_TTL = 7200_000L, CMD_TTL = 86400_000L, PAIR_TTL = 300_000L, VERIFY_TTL = 600_000L;
    static final Set<String> TEMPLATES = Set.of("SID001", "SID002", "SID004", "SID007");
    static final Set<String> COMMANDS = Set.of("lock", "unlock", "open_ac", "close_ac", "open_trunk", "close_trunk",
            "open_whistle", "open_search_lighting");

    static class CarUser {
        String userId, mobile, pin = "", deviceId = "", accessToken = "", refreshToken = "", cmdToken = "";
        long accessExpiry, cmdExpiry;
        final List<String[]> pairs = new ArrayList<>();        // issued {timestamp, salt}
        final Map<String, Long> verified = new HashMap<>();    // templateId -> time of a verified SMS code
    }

    static class Vehicle {
        JsonObject seed, stat;
        String ownerId, channel;
        boolean wakeup;
        long lastTime = System.currentTimeMillis();
        final Map<String, JsonObject> grants = new LinkedHashMap<>();  // grantee userId -> grant
        final Map<String, JsonObject> keys = new HashMap<>();          // userId -> Bluetooth key
        final byte[] bleSecret = new byte[24];   // the car's Bluetooth key module: car-command password (16) + TBox random (8)
        String vin() { return str(seed, "vin"); }
        String controlId() { return str(seed, "controlId"); }
    }

    private final StubServer s;
    final Map<String, CarUser> carUsers = new LinkedHashMap<>();   // mobile -> user
    final Map<String, CarUser> sessions = new HashMap<>();         // access token -> user
    final Map<String, Boolean> superseded = new HashMap<>();       // old access token -> replaced from another device
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();   // vin -> vehicle
    final Map<String, String> defaults = new HashMap<>();          // userId -> default vin
    final List<JsonObject> family = new ArrayList<>();             // {id, ownerId, memberName, mobile}
    final Map<String, JsonObject> commands = new HashMap<>();      // cmdId -> {out, polls, vin, userId}
    final Map<String, Long> adminTokens = new HashMap<>();
    final Map<String, String> realNameTokens = new HashMap<>();    // token -> mobile
    private int seq = 5000;

    CarRoutes(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("carUsers")) {
            CarUser u = carUser(str(e.getAsJsonObject(), "mobile"));
            u.pin = str(e.getAsJsonObject(), "pin");
        }
        for (JsonElement e : s.seed.getAsJsonArray("vehicles")) {
            Vehicle v = new Vehicle();
            v.seed = e.getAsJsonObject();
            v.stat = copy(v.seed.getAsJsonObject("stat"));
            v.channel = str(v.seed, "channelStatus");
            RANDOM.nextBytes(v.bleSecret);
            if (!str(v.seed, "ownerMobile").isEmpty()) v.ownerId = owner(carUser(str(v.seed, "ownerMobile"))).userId;
            vehicles.put(v.vin(), v);
        }
        account();
        cars();
        commandsAndKeys();
        members();
        tboxAndRealName();
    }

    private String id() { return String.valueOf(++seq); }

    /** A car owner: the app account shows it (roleId 4, isCar 1). */
    private CarUser owner(CarUser u) {
        AppRoutes.User au = s.app.users.get(u.mobile);
        if (au != null) { au.info.addProperty("roleId", "4"); au.info.addProperty("isCar", 1); }
        return u;
    }

    CarUser carUser(String mobile) {
        return carUsers.computeIfAbsent(mobile, m -> { CarUser u = new CarUser(); u.userId = "CU" + id(); u.mobile = m; return u; });
    }

    /** The car-control user of "Authorization: Bearer ...". */
    CarUser bearer(Req r) {
        String t = r.header("authorization").replaceFirst("^Bearer ", "");
        CarUser u = sessions.get(t);
        if (u == null && superseded.containsKey(t)) throw new Refusal(CAR_OTHER_SIGN, "您的车控账号已在其他设备登录");
        if (u == null) throw new Refusal(CAR_UN_AUTH, "车控授权已失效，请重新登录车控");
        if (System.currentTimeMillis() > u.accessExpiry) throw new Refusal(CAR_TOKEN_EXPIRED, "车控登录已过期");
        return u;
    }

    /** The car-control user of "Authorization: CMD ..." (a token from a verified PIN). */
    CarUser cmd(Req r, int failCode) {
        String t = r.header("authorization").replaceFirst("^CMD ", "");
        for (CarUser u : carUsers.values())
            if (!t.isEmpty() && t.equals(u.cmdToken) && System.currentTimeMillis() < u.cmdExpiry) return u;
        throw new Refusal(failCode, "请输入车控密码");
    }

    JsonObject vehicleSeed(String vin) {
        Vehicle v = vehicles.get(vin);
        if (v == null) throw new Refusal(FAIL, "未查询到该车辆");
        return v.seed;
    }

    private String nickName(String mobile) {
        AppRoutes.User u = s.app.users.get(mobile);
        return u == null ? "车友" + mobile.substring(mobile.length() - 4) : str(u.info, "nickName");
    }

    private CarUser byId(String userId) {
        for (CarUser u : carUsers.values()) if (u.userId.equals(userId)) return u;
        return null;
    }

    /** The user's role for the car: owner, grandUser (granted), familyUser, or null. */
    String role(CarUser u, Vehicle v) {
        if (v.ownerId == null) return null;
        if (v.ownerId.equals(u.userId)) return "owner";
        JsonObject g = v.grants.get(u.userId);
        if (g != null && (g.get("grantExpireTime").getAsLong() == 0 || g.get("grantExpireTime").getAsLong() > System.currentTimeMillis()))
            return "grandUser";
        for (JsonObject f : family) if (str(f, "ownerId").equals(v.ownerId) && str(f, "mobile").equals(u.mobile)) return "familyUser";
        return null;
    }

    List<Vehicle> visible(CarUser u) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : vehicles.values()) if (role(u, v) != null) out.add(v);
        return out;
    }

    /** A car the user may use, by controlId or vin. */
    Vehicle usable(CarUser u, String controlIdOrVin) {
        for (Vehicle v : vehicles.values())
            if ((v.controlId().equals(controlIdOrVin) || v.vin().equals(controlIdOrVin)) && role(u, v) != null) return v;
        throw new Refusal(NOT_FOUND, "未找到该车辆");
    }

    private Vehicle defaultVehicle(CarUser u) {
        List<Vehicle> vs = visible(u);
        for (Vehicle v : vs) if (v.vin().equals(defaults.get(u.userId))) return v;
        return vs.isEmpty() ? null : vs.get(0);
    }

    private JsonObject vehicleStat(Vehicle v) {
        JsonObject st = copy(v.stat);
        for (Map.Entry<String, JsonElement> e : st.entrySet())
            if (e.getValue().isJsonObject()) e.getValue().getAsJsonObject().addProperty("timestamp", String.valueOf(v.lastTime));
        st.addProperty("lastTime", v.lastTime);
        st.addProperty("currentTimestamp", String.valueOf(System.currentTimeMillis()));
        return st;
    }

    private JsonArray carList(CarUser u) {
        List<Vehicle> vs = visible(u);
        Vehicle def = defaultVehicle(u);
        JsonArray out = new JsonArray();
        for (Vehicle v : vs) {
            String role = role(u, v);
            JsonObject g = v.grants.get(u.userId);
            CarUser owner = byId(v.ownerId);
            out.add(obj("vin", v.vin(), "controlId", v.controlId(), "activation", true, "controlStatus", 1,
                    "defaultVehicle", v == def, "master", "owner".equals(role), "role", role, "ownerUserId", v.ownerId,
                    "production", v.seed.get("production"), "dmsSales", v.seed.get("dmsSales"),
                    "buyTime", v.seed.getAsJsonObject("dmsSales").get("buyTime"), "bluetooth", v.keys.get(u.userId),
                    "grantFromUserId", "grandUser".equals(role) ? v.ownerId : null,
                    "grantFromUserNickName", "grandUser".equals(role) && owner != null ? nickName(owner.mobile) : null,
                    "grantMode", g == null || !"grandUser".equals(role) ? null : str(g, "grantMode"),
                    "grantExpireDays", g == null || !"grandUser".equals(role) ? null : g.get("grantExpireDays"),
                    "grantExpireTime", g == null || !"grandUser".equals(role) ? null : g.get("grantExpireTime"),
                    "vehicleCount", vs.size()));
        }
        return out;
    }

    private JsonObject credential(CarUser u) {
        boolean cmdValid = System.currentTimeMillis() < u.cmdExpiry;
        return obj("accessToken", u.accessToken, "refreshToken", u.refreshToken, "clientCredential", "",
                "expiresIn", String.valueOf(ACCESS_TTL / 1000),
                "cmdTokenDTO", obj("cmdToken", cmdValid ? u.cmdToken : "", "cmdExpiresIn",
                        cmdValid ? String.valueOf((u.cmdExpiry - System.currentTimeMillis()) / 1000) : "0"));
    }

    private void newTokens(CarUser u) {
        sessions.remove(u.accessToken);
        u.accessToken = token();
        u.refreshToken = token();
        u.accessExpiry = System.currentTimeMillis() + ACCESS_TTL;
        sessions.put(u.accessToken, u);
    }

    private void requireVerified(CarUser u, String template) {
        Long at = u.verified.remove(template);
        if (at == null || System.currentTimeMillis() - at > VERIFY_TTL) throw new Refusal(FAIL, "请先完成短信验证");
    }

    /** The 6-digit PIN whose hash with one of the user's issued pairs is the given hash (the pair is used up). */
    private String recoverPin(CarUser u, String hash) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] want = hexBytes(hash);
        for (Iterator<String[]> it = u.pairs.iterator(); it.hasNext(); ) {
            String[] p = it.next();
            if (System.currentTimeMillis() - Long.parseLong(p[0]) > PAIR_TTL) { it.remove(); continue; }
            if (want == null) continue;
            byte[] tail = (p[0] + p[1]).getBytes(StandardCharsets.UTF_8);
            byte[] buf = new byte[6 + tail.length];
            System.arraycopy(tail, 0, buf, 6, tail.length);
            for (int pin = 0; pin < 1_000_000; pin++) {
                for (int i = 5, n = pin; i >= 0; i--, n /= 10) buf[i] = (byte) ('0' + n % 10);
                if (MessageDigest.isEqual(md.digest(buf), want)) { it.remove(); return new String(buf, 0, 6, StandardCharsets.US_ASCII); }
            }
        }
        throw new Refusal(FAIL, "密码格式错误或已过期，请重试");
    }

    private static byte[] hexBytes(String hex) {
        if (hex == null || !hex.matches("[0-9a-fA-F]{64}")) return null;
        byte[] b = new byte[32];
        for (int i = 0; i < 32; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private void account() {
        s.on("POST", "sitechid/v2/login", r -> {
            String mobile = r.b("mobile");
            s.checkSms(mobile, "SID001", r.b("captchaCode"), true);
            CarUser u = carUser(mobile);
            if (!u.accessToken.isEmpty()) superseded.put(u.accessToken, !u.deviceId.equals(r.b("deviceId")));
            superseded.values().removeIf(other -> !other);   // a sign-in on the same device just replaces the token
            u.deviceId = r.b("deviceId");
            newTokens(u);
            return obj("userId", u.userId, "mobile", mobile, "securityInit", !u.pin.isEmpty(), "credential", credential(u),
                    "dateBirth", "", "vehicleFaceInit", "0", "vehicleInit", visible(u).isEmpty() ? "0" : "1");
        });
        s.on("POST", "sitechid/v2/refreshtoken", r -> {
            for (CarUser u : carUsers.values())
                if (!u.refreshToken.isEmpty() && u.refreshToken.equals(r.b("refreshToken"))) { newTokens(u); return credential(u); }
            throw new Refusal(CAR_UN_AUTH, "车控授权已失效，请重新登录车控");
        });
        s.on("GET", "sitechid/v5/timestamp", r -> {
            CarUser u = bearer(r);
            String ts = String.valueOf(System.currentTimeMillis()), salt = token().substring(0, 16);
            u.pairs.removeIf(p -> System.currentTimeMillis() - Long.parseLong(p[0]) > PAIR_TTL);
            u.pairs.add(new String[]{ts, salt});
            return obj("timestamp", ts, "salt", salt);
        });
        s.on("GET", "sitechid/v2/captcha/{mobile}", r -> {
            if (!TEMPLATES.contains(r.q("templateId"))) throw new Refusal(FAIL, "短信模板不存在");
            s.sendSms(r.p("mobile"), r.q("templateId"));
            return null;
        });
        s.on("POST", "sitechid/v2/captcha/{mobile}", r -> {
            s.checkSms(r.p("mobile"), r.b("templateId"), r.b("captchaCode"), true);
            carUser(r.p("mobile")).verified.put(r.b("templateId"), System.currentTimeMillis());
            return null;
        });
        s.on("POST", "sitechid/v5/control/token-pwd", r -> {
            CarUser u = bearer(r);
            if (u.pin.isEmpty()) throw new Refusal(FAIL, "请先设置车控密码");
            for (Iterator<String[]> it = u.pairs.iterator(); it.hasNext(); ) {
                String[] p = it.next();
                if (System.currentTimeMillis() - Long.parseLong(p[0]) > PAIR_TTL) { it.remove(); continue; }
                if (sha256Hex((u.pin + p[0] + p[1]).getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(r.b("password"))) {
                    it.remove();
                    u.cmdToken = token();
                    u.cmdExpiry = System.currentTimeMillis() + CMD_TTL;
                    return obj("cmdToken", u.cmdToken, "cmdExpiresIn", String.valueOf(CMD_TTL / 1000));
                }
            }
            throw new Refusal(FAIL, "车控密码错误");
        });
        s.on("POST", "sitechid/v5/user/security/password-init", r -> {
            CarUser u = bearer(r);
            requireVerified(u, "SID002");
            setPin(u, recoverPin(u, r.b("password")));
            return null;
        });
        s.on("POST", "sitechid/v5/user/security/password-reset", r -> {
            CarUser u = cmd(r, CAR_CMD_TOKEN_EXPIRED);
            requireVerified(u, "SID004");
            setPin(u, recoverPin(u, r.b("password")));
            return null;
        });
        s.on("GET", "sitechid/admin/v2/security/admin-token-build/{appId}", r -> {
            JsonObject app = s.seed.getAsJsonObject("carApp");
            if (!str(app, "appId").equals(r.p("appId")) || !str(app, "appKey").equals(r.q("appKey")))
                throw new Refusal(FAIL, "appId或appKey错误");
            String t = token();
            adminTokens.put(t, System.currentTimeMillis() + ACCESS_TTL);
            return obj("adminToken", t, "expiresIn", ACCESS_TTL / 1000);
        });
        s.on("GET", "iot/v1/mqtt/app/conf/routing", r -> {
            CarUser u = bearer(r);
            JsonArray out = new JsonArray();
            for (String id : r.queryAll.getOrDefault("routingId", List.of()))
                for (String one : id.split(",")) out.add(obj("routingId", one, "topic", "app/" + u.userId + "/" + one));
            return out;
        });
    }

    private void setPin(CarUser u, String pin) {
        u.pin = pin;
        u.cmdToken = "";      // a new PIN needs a new verification
        u.cmdExpiry = 0;
        for (Vehicle v : vehicles.values()) v.keys.remove(u.userId);   // Bluetooth keys follow the PIN
    }

    private void cars() {
        s.on("GET", "vehicle/v4/control/home/stat", r -> {
            CarUser u = bearer(r);
            Vehicle v = defaultVehicle(u);
            if (v == null) throw new Refusal(NO_CAR, "暂无绑定车辆");
            return obj("activation", true, "vin", v.vin(), "controlId", v.controlId(), "vehicleStat", vehicleStat(v),
                    "master", v.ownerId.equals(u.userId), "production", v.seed.get("production"), "dmsSales", v.seed.get("dmsSales"),
                    "role", role(u, v));
        });
        s.on("GET", "vehicle/v4/control/list", r -> carList(bearer(r)));
        s.on("POST", "vehicle/v4/control/switch/{vin}", r -> {
            CarUser u = bearer(r);
            defaults.put(u.userId, usable(u, r.p("vin")).vin());
            return carList(u);
        });
        s.on("POST", "vehicle/v2/control/bind", r -> {
            CarUser u = bearer(r);
            if (!u.mobile.equals(r.b("mobile"))) throw new Refusal(FAIL, "请使用车控账号的手机号");
            s.checkSms(u.mobile, "SID007", r.b("captchaCode"), true);
            Vehicle v = vehicles.get(r.b("vin"));
            if (v == null) throw new Refusal(BIND_FAIL, "未查询到该车辆，请核对车架号");
            if (v.ownerId != null && !v.ownerId.equals(u.userId)) throw new Refusal(BIND_FAIL, "该车辆已被其他用户绑定");
            v.ownerId = owner(u).userId;
            defaults.putIfAbsent(u.userId, v.vin());
            return null;
        });
        s.on("GET", "vehicle/v2/control/bind", r -> {
            CarUser u = bearer(r);
            Vehicle v = vehicles.get(r.q("vin"));
            if (v == null || !u.userId.equals(v.ownerId)) throw new Refusal(FAIL, "车辆未绑定");
            return obj("vin", v.vin(), "controlId", v.controlId(), "bindStatus", "1");
        });
        s.on("DELETE", "vehicle/v2/control/{vin}", r -> {
            CarUser u = bearer(r);
            Vehicle v = usable(u, r.p("vin"));
            if (u.userId.equals(v.ownerId)) {
                v.ownerId = null;
                v.grants.clear();
                v.keys.clear();
                defaults.values().remove(v.vin());
            } else if (v.grants.remove(u.userId) == null) {
                throw new Refusal(FAIL, "亲情车辆请联系车主解除");
            }
            return null;
        });
        s.on("GET", "vehicle/v3/control/battery/infodef", r -> {
            CarUser u = bearer(r);
            Vehicle v = defaultVehicle(u);
            if (v == null) throw new Refusal(NO_CAR, "暂无绑定车辆");
            JsonObject battery = v.stat.getAsJsonObject("battery");
            int soc = num(str(battery, "stateOfCharge"), 0);
            JsonArray days = new JsonArray(), history = new JsonArray();
            String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            for (int i = 6; i >= 0; i--) {   // the last seven days, today's value being the current one
                LocalDate d = LocalDate.now().minusDays(i);
                int value = i == 0 ? soc : Math.floorMod((v.vin() + d).hashCode(), 70) + 20;
                days.add(names[d.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()]);
                history.add(obj("soc", value, "charging", i == 0 ? str(battery, "charging") : "No",
                        "timestamp", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), "index", 6 - i));
            }
            return obj("controlId", v.controlId(), "vin", v.vin(), "averageBatteryTem", str(v.seed, "averageBatteryTem"),
                    "sohBatteryHealthStatus", str(v.seed, "sohBatteryHealthStatus"), "weekdays", days, "socHistoryDTO", history,
                    "consumptionY", v.seed.get("consumptionY"));
        });
    }

    /** The name the car's Bluetooth module advertises (the app connects only to names starting "SITECH"). */
    private static String bluetoothId(Vehicle v) { return "SITECH-" + v.controlId(); }

    /**
     * A Bluetooth key in the layout blueTooth.BleKey.parse reads (Base64): version (8, the key's id), expiry
     * (8), RSA public and private key (2-byte length each), rnd (1-byte length: 3DES of the app random
     * with TBox random + car-command password), code (1-byte length: 3DES of the code key with TBox
     * random + app random), sign (16, HMAC-MD5 with the car's secret). The car reads the randoms back
     * from the key when it is synced to it (see module).
     */
    private static String bleKey(Vehicle v, long expire) throws Exception {
        byte[] version = new byte[8], appRnd = new byte[16], codeKey = new byte[24];
        RANDOM.nextBytes(version);
        RANDOM.nextBytes(appRnd);
        RANDOM.nextBytes(codeKey);
        byte[] tboxRnd = Arrays.copyOfRange(v.bleSecret, 16, 24);
        byte[] rnd = des(appRnd, concat(tboxRnd, Arrays.copyOf(v.bleSecret, 16)));
        byte[] code = des(codeKey, concat(tboxRnd, appRnd));
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(1024);
        KeyPair pair = rsa.generateKeyPair();
        byte[] pub = pair.getPublic().getEncoded(), priv = pair.getPrivate().getEncoded();
        ByteBuffer b = ByteBuffer.allocate(8 + 8 + 2 + pub.length + 2 + priv.length + 1 + rnd.length + 1 + code.length + 16);
        b.put(version).putLong(expire).putShort((short) pub.length).put(pub).putShort((short) priv.length).put(priv)
                .put((byte) rnd.length).put(rnd).put((byte) code.length).put(code);
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(v.bleSecret, "HmacMD5"));
        mac.update(b.array(), 0, b.position());
        b.put(mac.doFinal());
        return Base64.getEncoder().encodeToString(b.array());
    }

    /** The car-command password, 3DES with the first 24 bytes of md5hex(md5hex(userId) + "|" + PIN) (Base64). */
    private static String securityKey(CarUser u, Vehicle v) throws Exception {
        byte[] pinKey = Arrays.copyOf(md5Hex(md5Hex(u.userId) + "|" + u.pin).getBytes(StandardCharsets.US_ASCII), 24);
        return Base64.getEncoder().encodeToString(des(Arrays.copyOf(v.bleSecret, 16), pinKey));
    }

    private static byte[] des(byte[] data, byte[] key) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
        return c.doFinal(data);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static String md5Hex(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** What the car's key module holds: its name, its secret and the keys synced to it (syncStatus 10). */
    StubServer.CarModule module(String vin) {
        Vehicle v = vehicles.get(vin);
        List<byte[]> synced = new ArrayList<>();
        for (JsonObject k : v.keys.values())
            if (k.get("syncStatus").getAsInt() == 10) synced.add(Base64.getDecoder().decode(str(k, "bluetoothKey")));
        return new StubServer.CarModule(bluetoothId(v), v.bleSecret.clone(), synced);
    }

    private JsonObject key(CarUser u, Vehicle v, boolean reset) throws Exception {
        JsonObject k = v.keys.get(u.userId);
        if (k == null || reset) {
            long expire = System.currentTimeMillis() + 30L * 86400_000L;
            k = obj("bluetoothId", bluetoothId(v), "bluetoothKey", bleKey(v, expire),
                    "securityKey", securityKey(u, v), "controlId", v.controlId(), "vin", v.vin(), "role", role(u, v),
                    "expireTime", expire, "syncStatus", reset ? 3 : 10);
            v.keys.put(u.userId, k);
            return copy(k);
        }
        k.addProperty("syncStatus", 10);   // a reset key reaches the car before the next query
        return copy(k);
    }

    private void commandsAndKeys() {
        s.on("GET", "vehicle/v3/control/{controlId}/bluetooth", r -> {
            CarUser u = cmd(r, CAR_PWD_NEEDED);
            return key(u, usable(u, r.p("controlId")), false);
        });
        s.on("PUT", "vehicle/v3/control/{controlId}/bluetooth", r -> {
            CarUser u = cmd(r, CAR_PWD_NEEDED);
            return key(u, usable(u, r.p("controlId")), true);
        });
        s.on("POST", "vehicle/v2/control/{controlId}/cmd", r -> {
            CarUser u = cmd(r, CAR_PWD_NEEDED);
            Vehicle v = usable(u, r.p("controlId"));
            String name = r.b("cmdName");
            if (!COMMANDS.contains(name)) throw new Refusal(FAIL, "不支持的车控指令");
            if (!"active".equals(v.channel)) throw new Refusal(CAR_OFFLINE, "车辆网络不可用");
            JsonArray params = r.body.has("parameters") && r.body.get("parameters").isJsonArray() ? r.body.getAsJsonArray("parameters") : new JsonArray();
            JsonObject out = obj("cmdId", "CMD" + id(), "cmdName", name, "parameters", params, "description", "指令已下发", "cmdStatus", "0");
            commands.put(str(out, "cmdId"), obj("out", out, "polls", 0, "vin", v.vin(), "mobile", u.mobile));
            return out;
        });
        s.on("GET", "vehicle/v2/control/{controlId}/cmd", r -> {
            CarUser u = bearer(r);
            Vehicle v = usable(u, r.p("controlId"));
            JsonObject c = commands.get(r.q("cmdId"));
            if (c == null || !str(c, "vin").equals(v.vin())) throw new Refusal(NOT_FOUND, "指令不存在");
            JsonObject out = c.getAsJsonObject("out");
            int polls = c.get("polls").getAsInt() + 1;
            c.addProperty("polls", polls);
            if (polls == 1) { out.addProperty("cmdStatus", "3"); out.addProperty("description", "车辆执行中"); }
            else if ("3".equals(str(out, "cmdStatus"))) apply(v, out, str(c, "mobile"));
            return out;
        });
    }

    /** Applies a command to the car state: status "1" done, "7" refused by the car. */
    private void apply(Vehicle v, JsonObject cmd, String mobile) {
        JsonObject info = v.stat.getAsJsonObject("info"), doors = v.stat.getAsJsonObject("doors"), ac = v.stat.getAsJsonObject("ac");
        JsonArray params = cmd.getAsJsonArray("parameters");
        String fail = null;
        switch (str(cmd, "cmdName")) {
            case "lock" -> {
                for (String d : new String[]{"frontLeft", "frontRight", "rearLeft", "rearRight", "tailgate"})
                    if ("Open".equals(str(doors, d))) fail = "车门或后备箱未关闭，无法闭锁";
                if (fail == null) info.addProperty("lockStatus", "Yes");
            }
            case "unlock" -> info.addProperty("lockStatus", "No");
            case "open_ac" -> {
                String mode = params.size() > 0 ? params.get(0).getAsString() : "";
                if (!mode.equals("Cooling") && !mode.equals("Heating")) fail = "空调模式错误";
                else { ac.addProperty("status", "Open"); ac.addProperty("mode", mode); ac.addProperty("internalTemperature", mode.equals("Cooling") ? "22" : "26"); }
            }
            case "close_ac" -> ac.addProperty("status", "Close");
            case "open_trunk", "close_trunk" -> {
                if (!"DEV400".equalsIgnoreCase(str(v.seed.getAsJsonObject("production"), "serialCode"))) fail = "该车型不支持远程控制后备箱";
                else {
                    String st = str(cmd, "cmdName").startsWith("open") ? "Open" : "Close";
                    info.addProperty("tailgateSts", st);
                    doors.addProperty("tailgate", st);
                }
            }
            default -> { }   // whistle and lights leave no state
        }
        cmd.addProperty("cmdStatus", fail == null ? "1" : "7");
        cmd.addProperty("description", fail == null ? "执行成功" : fail);
        if (fail == null) {
            v.lastTime = System.currentTimeMillis();
            AppRoutes.User au = s.app.users.get(mobile);
            if (au != null) s.app.award(au, "USE_CAR_CONTROL");
        }
    }

    private JsonObject grantUser(CarUser u, String controlId) {
        AppRoutes.User au = s.app.users.get(u.mobile);
        return obj("userId", u.userId, "mobile", u.mobile, "nickName", nickName(u.mobile),
                "avatarUrl", au == null ? "" : str(au.info, "avatar"), "controlId", controlId);
    }

    private void members() {
        s.on("GET", "sitechid/v2/family", r -> {
            CarUser u = bearer(r);
            JsonArray out = new JsonArray();
            for (JsonObject f : family)
                if (str(f, "ownerId").equals(u.userId))
                    out.add(obj("id", str(f, "id"), "memberName", str(f, "memberName"), "mobile", str(f, "mobile"), "nickName", nickName(str(f, "mobile"))));
            return out;
        });
        s.on("GET", "sitechid/v2/family/member", r -> {
            CarUser u = bearer(r);
            JsonArray out = new JsonArray();
            for (JsonObject f : family) {
                CarUser owner = byId(str(f, "ownerId"));
                if (str(f, "mobile").equals(u.mobile) && owner != null)
                    out.add(obj("id", str(f, "id"), "memberName", str(f, "memberName"), "mobile", owner.mobile, "nickName", nickName(owner.mobile)));
            }
            return out;
        });
        s.on("POST", "sitechid/v2/family", r -> {
            CarUser u = bearer(r);
            checkMember(u, r, null);
            family.add(obj("id", "F" + id(), "ownerId", u.userId, "memberName", r.b("memberName"), "mobile", r.b("mobile")));
            return null;
        });
        s.on("PUT", "sitechid/v2/family/{id}", r -> {
            CarUser u = bearer(r);
            JsonObject f = ownFamily(u, r.p("id"));
            checkMember(u, r, f);
            f.addProperty("memberName", r.b("memberName"));
            f.addProperty("mobile", r.b("mobile"));
            return null;
        });
        s.on("DELETE", "sitechid/v2/family/{id}", r -> { family.remove(ownFamily(bearer(r), r.p("id"))); return null; });
        s.on("DELETE", "sitechid/v2/family/member/{id}", r -> {
            CarUser u = bearer(r);
            if (!family.removeIf(f -> str(f, "id").equals(r.p("id")) && str(f, "mobile").equals(u.mobile)))
                throw new Refusal(NOT_FOUND, "成员不存在");
            return null;
        });
        s.on("POST", "vehicle/v2/control/{controlId}/grant", r -> {
            CarUser u = cmd(r, CAR_PWD_NEEDED);
            Vehicle v = usable(u, r.p("controlId"));
            if (!u.userId.equals(v.ownerId)) throw new Refusal(FAIL, "只有车主可以授权");
            CarUser to = byId(r.b("grantUserId"));
            if (to == null) throw new Refusal(UN_REGISTER_GRANT, "该用户未通过车控身份验证");
            if (to == u) throw new Refusal(FAIL, "不能授权给自己");
            int days = num(r.b("grantExpireDays"), 0);
            v.grants.put(to.userId, obj("grantMode", r.b("grantMode"), "grantExpireDays", days,
                    "grantExpireTime", days == 0 ? 0L : System.currentTimeMillis() + days * 86400_000L));
            System.out.println("[stub sms] phone=" + to.mobile + " notice=" + nickName(u.mobile) + " 已向您授权车辆 " + v.vin());
            return null;
        });
        s.on("DELETE", "vehicle/v2/control/{controlId}/grant", r -> {
            CarUser u = cmd(r, CAR_PWD_NEEDED);
            Vehicle v = usable(u, r.p("controlId"));
            if (u.userId.equals(v.ownerId)) {
                if (v.grants.isEmpty()) throw new Refusal(FAIL, "该车辆没有授权");
                v.grants.keySet().forEach(v.keys::remove);
                v.grants.clear();
            } else if (v.grants.remove(u.userId) != null) v.keys.remove(u.userId);
            else throw new Refusal(FAIL, "无授权可撤销");
            return null;
        });
        s.on("GET", "sitechid/v2/friend/query-friend", r -> {
            CarUser u = bearer(r);
            CarUser f = carUsers.get(r.q("mobile"));
            if (f == null || f.accessToken.isEmpty()) throw new Refusal(UN_REGISTER_GRANT, "该手机号未通过车控身份验证");
            if (f == u) throw new Refusal(FAIL, "不能授权给自己");
            return grantUser(f, "");
        });
        s.on("GET", "sitechid/v2/user/query", r -> {
            CarUser u = bearer(r);
            CarUser f = byId(r.q("userId"));
            JsonArray out = new JsonArray();
            if (f != null) {
                String controlId = "";
                for (Vehicle v : vehicles.values()) if (u.userId.equals(v.ownerId) && v.grants.containsKey(f.userId)) controlId = v.controlId();
                out.add(grantUser(f, controlId));
            }
            return out;
        });
    }

    private JsonObject ownFamily(CarUser u, String id) {
        for (JsonObject f : family) if (str(f, "id").equals(id) && str(f, "ownerId").equals(u.userId)) return f;
        throw new Refusal(NOT_FOUND, "成员不存在");
    }

    private void checkMember(CarUser u, Req r, JsonObject self) {
        if (r.b("memberName").isBlank() || !r.b("mobile").matches("1\\d{10}")) throw new Refusal(FAIL, "请填写成员称呼和正确的手机号");
        if (r.b("mobile").equals(u.mobile)) throw new Refusal(FAIL, "不能添加自己");
        for (JsonObject f : family)
            if (f != self && str(f, "ownerId").equals(u.userId) && str(f, "mobile").equals(r.b("mobile"))) throw new Refusal(FAIL, "该成员已添加");
    }

    private void tboxAndRealName() {
        s.on("GET", "vehicle/v1/tbox/status/{vin}", r -> {
            admin(r);
            Vehicle v = vehicles.get(r.p("vin"));
            if (v == null) throw new Refusal(NOT_FOUND, "未查询到该车辆");
            if (v.wakeup) { v.channel = "active"; v.wakeup = false; }   // the SMS woke the TBox since the last query
            return obj("vin", v.vin(), "channelStatus", v.channel, "address", str(v.stat.getAsJsonObject("position"), "address"));
        });
        s.on("POST", "vehicle/v1/tbox/wakeup/{vin}/sms", r -> {
            admin(r);
            Vehicle v = vehicles.get(r.p("vin"));
            if (v == null) throw new Refusal(NOT_FOUND, "未查询到该车辆");
            boolean reachable = v.seed.get("tboxReachable").getAsBoolean();
            v.wakeup = reachable && !"active".equals(v.channel);
            return obj("status", reachable ? "success" : "failed", "wakeupMethod", "sms", "failureReason", reachable ? "" : "TBox无网络信号");
        });
        s.on("POST", "api/iam-account/oauth/token", r -> {
            String basic = "Basic " + Base64.getEncoder().encodeToString(str(s.seed, "realNameClient").getBytes(StandardCharsets.UTF_8));
            if (!basic.equals(r.header("authorization"))) throw new Refusal(FAIL, "客户端认证失败");
            if (!"app_3rd_credentials".equals(r.q("grant_type")) || r.q("userid").isEmpty()) throw new Refusal(FAIL, "授权参数错误");
            String t = token();
            realNameTokens.put(t, r.q("userid"));
            return obj("accessToken", t, "tokenType", "bearer", "expiresIn", String.valueOf(ACCESS_TTL / 1000),
                    "expiration", System.currentTimeMillis() + ACCESS_TTL);
        });
        s.on("GET", "api/tsp-member/api/v1/realname/query", r -> {
            String mobile = realNameTokens.get(r.header("authorization").replaceFirst("^Bearer ", ""));
            if (mobile == null) throw new Refusal(REAL_NAME_TOKEN_INVALID, "实名认证授权已失效");
            CarUser u = carUsers.get(mobile);
            Vehicle v = vehicles.get(r.q("vin"));
            if (u == null || v == null || role(u, v) == null) throw new Refusal(FAIL, "无权查询该车辆");
            return obj("vin", v.vin(), "iccid", str(v.seed, "iccid"), "msisdn", str(v.seed, "msisdn"), "operationType", 1,
                    "realnameStatus", v.seed.get("realnameStatus"), "realnamePushtime", "", "realnameReporttime", "");
        });
    }

    private void admin(Req r) {
        Long exp = adminTokens.get(r.header("authorization").replaceFirst("^ADMIN ", ""));
        if (exp == null || exp < System.currentTimeMillis()) throw new Refusal(ADMIN_TOKEN_INVALID, "TBox服务授权失效");
    }
}
