/*
 * Stand-in for the app backend (CConstants.baseHost): accounts and sign-in, profile, addresses,
 * messages, points and sign-in days, feedback, invitations, bookings, posts, uploads, dictionaries
 * and the other seed lists. Part of the stand-in server, see StubServer.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.server.StubServer.*;

/**
 * Registers the backend's HTTP routes on the shared StubServer and keeps every account's state in
 * memory, so nothing survives a restart. The constructor first builds the seed users and their
 * seed posts, then registers the route groups, so seed accounts exist before the first request.
 * Routes that need an account call user(r), which maps the request's token header to a User;
 * sign-in routes create that token through signedIn. Failures are thrown as Refusal with a code
 * and a Chinese message, and handlers return the payload or null. Every point-earning action goes
 * through award, which checks the task's seed limit before crediting.
 */
class AppRoutes {
    /**
     * One account: info is the profile object the app reads back (responses get a copy), while
     * password, openids and the lists stay on the server. total and current both rise together in
     * addPoints.
     */
    static class User {
        JsonObject info;
        String password = "";
        final Map<String, String> openids = new HashMap<>();  // third-party type -> openid
        /**
         * Routes insert at index 0 into messages, points, invites, bookings and bindings, so those
         * lists are newest first; addresses are appended in creation order.
         */
        final List<JsonObject> addresses = new ArrayList<>(), messages = new ArrayList<>(), points = new ArrayList<>(),
                bindings = new ArrayList<>(), invites = new ArrayList<>(), bookings = new ArrayList<>();
        /**
         * A set of days, so signing twice on one day is impossible; the sign-in route relies on
         * add returning false for the repeat, and streak probes it day by day.
         */
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        /**
         * Task code to one date per credit; execNum counts these entries to enforce each task's
         * limit.
         */
        final Map<String, List<LocalDate>> taskDone = new HashMap<>();
        int total, current;
        /**
         * Taken when the User is created, and shown to inviters as the friend's registerTime.
         */
        String registeredAt = now();
        String phone() { return str(info, "phonenumber"); }
        String uuid() { return str(info, "uuid"); }
    }

    /**
     * Profile keys copied from seed entries and accepted by the profile update route; other keys
     * in a request body are ignored.
     */
    private static final String[] PROFILE_FIELDS = {"nickName", "avatar", "remark", "sex", "birthday", "profession", "education",
            "professionName", "educationName", "provinceId", "cityId", "provinceName", "cityName", "constellation",
            "interests", "interestsDesc"};
    /**
     * Each row is the message type code, its key in the overview response and the title the app
     * shows.
     */
    private static final String[][] MSG_TYPES = {{"1", "system", "系统通知"}, {"2", "customerService", "客服消息"}, {"3", "push", "推送消息"}};

    private final StubServer s;
    /**
     * Keyed by the user's current number; updatePhone re-keys the entry. Insertion order fixes the
     * order in which thirdCheck and bindThird scan users.
     */
    final Map<String, User> users = new LinkedHashMap<>();   // phone -> user
    /**
     * Token to User; each sign-in adds a token, so one user can hold several, logout drops one and
     * logOff drops all of them.
     */
    final Map<String, User> tokens = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>(), posts = new ArrayList<>();
    /**
     * One counter for every generated id across kinds; the first id handed out is 1001, and the
     * letter prefixes (U, M, P, A, G, B) tell the kinds apart.
     */
    private int seq = 1000;

    AppRoutes(StubServer s) {
        this.s = s;
        // Seed users go through register like a real sign-up, so they also get the welcome
        // messages and the USER_REGISTER points before the seed password and profile overwrite the
        // defaults.
        for (JsonElement e : s.seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = register(str(o, "phonenumber"));
            u.password = str(o, "password");
            for (String f : PROFILE_FIELDS) if (o.has(f)) u.info.add(f, o.get(f));
            // An empty seed password marks the account as having none; api/login then refuses it,
            // leaving SMS, one-click or third-party sign-in.
            u.info.addProperty("isSetPwd", u.password.isEmpty() ? 0 : 1);
            u.info.addProperty("isRegister", 0);
            if (o.has("bindings")) for (JsonElement b : o.getAsJsonArray("bindings")) u.bindings.add(b.getAsJsonObject());
            u.info.addProperty("isCar", u.bindings.isEmpty() ? 0 : 1);
        }
        // Seed posts pass through post(), which validates them, assigns a new ugcId with status 0
        // and awards RELEASE to the author; the seed's id, time and status 1 then overwrite those
        // values. authorPhone must name a seed user, since post() reads the author's profile.
        for (JsonElement e : s.seed.getAsJsonArray("posts")) {
            JsonObject seedPost = e.getAsJsonObject();
            JsonObject p = post(users.get(str(seedPost, "authorPhone")), seedPost, null);
            p.addProperty("ugcId", str(seedPost, "ugcId"));
            p.addProperty("createTime", str(seedPost, "createTime"));
            p.addProperty("status", "1");
        }
        // Each group registers its own paths on the server; the order only matters if two groups
        // used the same method and path.
        signIn();
        account();
        addresses();
        common();
        integral();
        messages();
        publish();
        smallNew();
    }

    /**
     * Pre-increment, so each call moves seq before reading it and no id repeats.
     */
    private String id() { return String.valueOf(++seq); }

    // ---- users ----
    User register(String phone) {
        // The default nickname is "用户" plus the number's last four digits, e.g. 13800001234 gives
        // 用户1234; a number shorter than four characters would make substring throw.
        User u = new User();
        String uuid = "U" + id();
        u.info = obj("uuid", uuid, "phonenumber", phone, "nickName", "用户" + phone.substring(phone.length() - 4),
                "avatar", s.root + "static/avatar-default.png", "remark", "", "sex", null, "birthday", "", "profession", "",
                "education", "", "professionName", "", "educationName", "", "provinceId", "", "cityId", "", "provinceName", "",
                "cityName", "", "isSetPwd", 0, "token", "", "isWxBind", "0", "isSinaBind", "0", "roleId", "2",
                "constellation", "", "interests", new JsonArray(), "interestsDesc", "", "isRegister", 1, "isCar", 0);
        // The starting name and avatar are remembered; the profile update route only counts the
        // profile as complete once the avatar differs from defaultAvatar.
        u.info.add("defaultNickName", u.info.get("nickName"));
        u.info.add("defaultAvatar", u.info.get("avatar"));
        users.put(phone, u);
        for (JsonElement m : s.seed.getAsJsonArray("welcomeMessages")) message(u, m.getAsJsonObject());
        award(u, "USER_REGISTER");
        return u;
    }

    /**
     * Every account route starts here, so a missing or unknown token header ends the request with
     * TOKEN_INVALID before any state changes.
     */
    User user(Req r) {
        User u = tokens.get(r.header("token"));
        if (u == null) throw new Refusal(TOKEN_INVALID, "登录已失效，请重新登录");
        return u;
    }

    /**
     * Each call mints a new token and leaves older ones valid. isRegister is written to the stored
     * profile, but the token is added only to the returned copy, so the stored info keeps an empty
     * token.
     */
    private JsonObject signedIn(User u, boolean isNew) {
        String t = token();
        tokens.put(t, u);
        u.info.addProperty("isRegister", isNew ? 1 : 0);
        JsonObject info = copy(u.info);
        info.addProperty("token", t);
        return info;
    }

    /**
     * isNew is a one-element array used as an output flag, letting callers pass "new account" to
     * signedIn alongside the User.
     */
    private User getOrRegister(String phone, boolean[] isNew) {
        User u = users.get(phone);
        isNew[0] = u == null;
        return u == null ? register(phone) : u;
    }

    /**
     * New messages go to the front and start unread; the overview relies on index 0 being the
     * latest.
     */
    void message(User u, JsonObject m) {
        u.messages.add(0, obj("pushId", "M" + id(), "type", str(m, "type"), "titleName", str(m, "titleName"),
                "message", str(m, "message"), "createTime", now(), "readFlag", false));
    }

    // ---- points ----
    private JsonObject task(String code) {
        // Linear scan of the seed tasks; an unknown code gives null, which award turns into zero
        // points.
        for (JsonElement e : s.seed.getAsJsonArray("tasks"))
            if (str(e.getAsJsonObject(), "taskCode").equals(code)) return e.getAsJsonObject();
        return null;
    }

    /** Times the task counts as done: today for daily tasks (taskType 2), ever for the others. */
    private int execNum(User u, JsonObject task) {
        // For a daily task done yesterday and today the list holds both days and the count is 1;
        // for any other task type it is the total of all credits.
        List<LocalDate> done = u.taskDone.getOrDefault(str(task, "taskCode"), List.of());
        return "2".equals(str(task, "taskType")) ? (int) done.stream().filter(LocalDate.now()::equals).count() : done.size();
    }

    /**
     * pointTotal records the balance after this credit as a string, and type true marks the record
     * as earned.
     */
    private void addPoints(User u, int n, String reason) {
        u.total += n;
        u.current += n;
        u.points.add(0, obj("id", "P" + id(), "reason", reason, "pointNum", n, "pointTotal", String.valueOf(u.current),
                "createTime", now(), "type", true));
    }

    /** Credits a task's points unless it is used up; returns the points given. */
    int award(User u, String code) {
        // The limit is taskValidNum, with 1 as num's fallback: for a daily task with limit 3, a
        // fourth call on the same day returns 0 and records nothing.
        JsonObject t = task(code);
        if (t == null || execNum(u, t) >= num(str(t, "taskValidNum"), 1)) return 0;
        u.taskDone.computeIfAbsent(code, k -> new ArrayList<>()).add(LocalDate.now());
        int n = num(str(t, "pointNum"), 0);
        addPoints(u, n, str(t, "taskName"));
        return n;
    }

    /** Consecutive signed days ending at day (0 when day is not signed). */
    private static int streak(User u, LocalDate day) {
        // Counts back from day while each day is signed: with signed days on the 3rd, 4th and 5th,
        // day 5th gives 3 and day 6th gives 0.
        int n = 0;
        while (u.signDays.contains(day.minusDays(n))) n++;
        return n;
    }

    // ---- routes ----
    private void signIn() {
        s.on("GET", "api/sms/getCode", r -> { s.sendSms(r.q("phoneNumber"), r.q("type")); return null; });
        s.on("POST", "api/login", r -> {
            User u = users.get(r.b("username"));
            // A stored empty password fails the first check, so an empty password in the request
            // can never sign in.
            if (u == null || u.password.isEmpty() || !u.password.equals(r.b("password"))) throw new Refusal(FAIL, "账号或密码错误");
            return signedIn(u, false);
        });
        s.on("POST", "api/smslogin", r -> {
            // SMS sign-in checks a type "1" code; an unknown number is registered on the spot and
            // reported as new.
            s.checkSms(r.b("username"), "1", r.b("code"), true);
            boolean[] isNew = new boolean[1];
            User u = getOrRegister(r.b("username"), isNew);
            return signedIn(u, isNew[0]);
        });
        s.on("POST", "api/oauth", r -> {
            // One-click sign-in: the stand-in reads the number from the access token (any 1xxxxxxxxxx in it).
            Matcher m = Pattern.compile("1\\d{10}").matcher(r.b("accessToken"));
            // Refused when the token contains no eleven-digit number starting with 1; otherwise
            // the first such number signs in, registering it if needed.
            if (!m.find()) throw new Refusal(FAIL, "一键登录认证失败");
            boolean[] isNew = new boolean[1];
            return signedIn(getOrRegister(m.group(), isNew), isNew[0]);
        });
        s.on("POST", "api/thirdCheck", r -> {
            // An empty openid never matches, so a blank request cannot reach an account whose
            // openid is unset.
            for (User u : users.values())
                if (!r.b("openid").isEmpty() && r.b("openid").equals(u.openids.get(r.b("type")))) return signedIn(u, false);
            throw new Refusal(THIRD_NO_ACCOUNT, "该账号未绑定手机号");
        });
        s.on("POST", "api/thirdRegister", r -> {
            if (r.b("openid").isEmpty()) throw new Refusal(FAIL, "授权信息缺失");
            // Same code type as SMS sign-in; the number is then registered if new and the
            // third-party account attached to it.
            s.checkSms(r.b("phonenumber"), "1", r.b("code"), true);
            boolean[] isNew = new boolean[1];
            User u = getOrRegister(r.b("phonenumber"), isNew);
            bindThird(u, r.b("type"), r.b("openid"));
            return signedIn(u, isNew[0]);
        });
        // user(r) runs first so an invalid token is refused rather than silently ignored.
        s.on("GET", "api/logout", r -> { user(r); tokens.remove(r.header("token")); return null; });
        s.on("GET", "api/system/user/profile/getInfo", r -> {
            // The stored profile keeps an empty token, so the caller's token is echoed back in the
            // copy.
            JsonObject info = copy(user(r).info);
            info.addProperty("token", r.header("token"));
            return info;
        });
    }

    /**
     * An openid may belong to only one user per type; binding it again to the same user passes.
     * Type "1" sets the WeChat flag, any other type the Sina flag.
     */
    private void bindThird(User u, String type, String openid) {
        for (User o : users.values())
            if (o != u && openid.equals(o.openids.get(type))) throw new Refusal(FAIL, "该第三方账号已绑定其他手机号");
        u.openids.put(type, openid);
        u.info.addProperty("1".equals(type) ? "isWxBind" : "isSinaBind", "1");
    }

    private void account() {
        s.on("POST", "api/sms/checkSmsCode", r -> {
            // the signed-in user's number, or the number the last code of this type went to (a booking's)
            User u = tokens.get(r.header("token"));
            String last = s.lastSmsPhone.getOrDefault(r.b("type"), "");
            // The signed-in user's number wins only when the code matches the one stored for that
            // number under the key "phone|type"; otherwise the number the last code of that type
            // went to is checked.
            String phone = u != null && r.b("code").equals(s.smsCodes.get(u.phone() + "|" + r.b("type"))) ? u.phone() : last;
            s.checkSms(phone, r.b("type"), r.b("code"), false);
            return null;
        });
        s.on("POST", "api/system/user/profile/updatePwd", r -> {
            User u = user(r);
            // A user without a password can set one without giving the old one.
            if (!u.password.isEmpty() && !u.password.equals(r.b("oldPassword"))) throw new Refusal(FAIL, "原密码错误");
            return setPassword(u, r.b("newPassword"));
        });
        s.on("POST", "api/system/user/profile/updatePwd/smsCode", r -> {
            User u = user(r);
            // Resetting by SMS checks a type "2" code sent to the user's own number.
            s.checkSms(u.phone(), "2", r.b("code"), true);
            return setPassword(u, r.b("newPassword"));
        });
        s.on("POST", "api/system/user/profile/third/bind", r -> { bindThird(user(r), r.b("type"), r.b("openid")); return null; });
        s.on("GET", "api/system/user/profile/third/unbind", r -> {
            User u = user(r);
            // remove returns null when no openid of that type was bound, which is the refusal
            // case.
            if (u.openids.remove(r.q("type")) == null) throw new Refusal(FAIL, "未绑定该账号");
            u.info.addProperty("1".equals(r.q("type")) ? "isWxBind" : "isSinaBind", "0");
            return null;
        });
        s.on("GET", "api/point/pointTask/pointTaskStatus", r -> {
            User u = user(r);
            JsonObject t = task(r.q("taskCode"));
            if (t == null) throw new Refusal(NOT_FOUND, "任务不存在");
            // Same rule as award: done once the count reaches taskValidNum.
            boolean done = execNum(u, t) >= num(str(t, "taskValidNum"), 1);
            return obj("taskStatus", done, "describe", done ? "已完成" : "未完成");
        });
        s.on("GET", "api/system/dict/data/tree/{dictType}", r -> {
            JsonElement tree = s.seed.getAsJsonObject("trees").get(r.p("dictType"));
            // An unknown tree type answers an empty array instead of a refusal.
            return tree == null ? new JsonArray() : tree;
        });
        s.on("POST", "api/system/user/profile/updateInterests", r -> {
            User u = user(r);
            JsonArray ids = r.body.has("interests") ? r.body.getAsJsonArray("interests") : new JsonArray();
            Map<String, String> names = new HashMap<>();
            // Builds child value to name from every group of the interests tree; any unknown id
            // refuses the whole update before the profile changes. Ids for names A and B give
            // interestsDesc "A,B".
            for (JsonElement t : s.seed.getAsJsonObject("trees").getAsJsonArray("interests"))
                for (JsonElement c : t.getAsJsonObject().getAsJsonArray("list"))
                    names.put(str(c.getAsJsonObject(), "value"), str(c.getAsJsonObject(), "name"));
            List<String> desc = new ArrayList<>();
            for (JsonElement id : ids) {
                if (!names.containsKey(id.getAsString())) throw new Refusal(FAIL, "兴趣不存在: " + id.getAsString());
                desc.add(names.get(id.getAsString()));
            }
            u.info.add("interests", ids);
            u.info.addProperty("interestsDesc", String.join(",", desc));
            award(u, "PREFERENCE");
            return null;
        });
        s.on("POST", "api/vehicleControl/login", r -> { award(user(r), "ACTIVATE_CAR_CONTROL"); return null; });
        s.on("POST", "api/admin/car/binding/save", r -> {
            User u = user(r);
            if (r.b("vin").isEmpty()) throw new Refusal(FAIL, "车架号不能为空");
            // Saving a vin again replaces the old record, and the new one goes to the front.
            u.bindings.removeIf(b -> str(b, "vin").equals(r.b("vin")));
            JsonObject b = copy(r.body);
            b.addProperty("createTime", now());
            u.bindings.add(0, b);
            u.info.addProperty("isCar", 1);
            award(u, "CERTIFIED_CAR_OWNER");
            return null;
        });
        s.on("POST", "api/admin/car/binding/delete", r -> {
            User u = user(r);
            if (!u.bindings.removeIf(b -> str(b, "vin").equals(r.b("vin")))) throw new Refusal(FAIL, "未找到该车辆的认证记录");
            // isCar drops to 0 only when the last binding is gone.
            if (u.bindings.isEmpty()) u.info.addProperty("isCar", 0);
            return null;
        });
        s.on("GET", "api/admin/car/binding/page", r -> page(user(r).bindings, num(r.q("page"), 1), num(r.q("limit"), 10)));
        s.on("POST", "api/admin/car/binding/ocr", r -> {
            User u = user(r);
            String id = s.fileId(r.b("fileUrl"));
            if (id == null) throw new Refusal(FAIL, "识别失败，请上传清晰的行驶证照片");
            // Stand-in OCR: the licence is one of the seed vehicles, chosen by the upload's content.
            JsonArray vs = s.seed.getAsJsonArray("vehicles");
            // The hash of the uploaded bytes, reduced with floorMod so negative hashes still give
            // a valid index, picks the vehicle; the same file always yields the same vehicle.
            JsonObject v = vs.get(Math.floorMod(java.util.Arrays.hashCode(s.files.get(id)), vs.size())).getAsJsonObject();
            return obj("vin", str(v, "vin"), "plateNum", str(v.getAsJsonObject("dmsSales"), "licenseNo"),
                    "owner", str(u.info, "nickName"), "addr", str(v.getAsJsonObject("stat").getAsJsonObject("position"), "address"),
                    "vehicleType", "小型轿车", "imgUrl", r.b("fileUrl"));
        });
        s.on("POST", "api/system/user/profile/update", r -> {
            User u = user(r);
            if (r.body.has("nickName") && str(r.body, "nickName").isBlank()) throw new Refusal(FAIL, "昵称不能为空");
            // Only known fields are copied and JSON nulls are skipped, so a null in the body never
            // clears a field.
            for (String f : PROFILE_FIELDS) if (r.body.has(f) && !r.body.get(f).isJsonNull()) u.info.add(f, r.body.get(f));
            boolean complete = true;
            for (String f : new String[]{"nickName", "avatar", "sex", "birthday", "profession", "education", "provinceId", "cityId"})
                complete &= !str(u.info, f).isEmpty();   // sex 0 is 男: set once given
            // A profile whose avatar is still the default never counts as complete.
            complete &= !str(u.info, "avatar").equals(str(u.info, "defaultAvatar"));
            // Saving a complete profile again earns nothing more once the task's limit is reached.
            if (complete) award(u, "COMPLETE_MATERIAL");
            return null;
        });
        s.on("POST", "api/system/user/profile/updatePhone", r -> {
            User u = user(r);
            String phone = r.b("phone");
            // Any registered number is refused, the user's own current number included; the new
            // number then needs a type "3" code.
            if (users.containsKey(phone)) throw new Refusal(FAIL, "该手机号已注册");
            s.checkSms(phone, "3", r.b("code"), true);
            // The map is re-keyed while tokens keep pointing to the same User, so existing
            // sessions stay signed in under the new number.
            users.remove(u.phone());
            u.info.addProperty("phonenumber", phone);
            users.put(phone, u);
            return null;
        });
        s.on("GET", "api/system/user/profile/logOff", r -> {
            User u = user(r);
            users.remove(u.phone());
            // Every token of the account is dropped; its posts and feedback stay in their shared
            // lists.
            tokens.values().removeIf(x -> x == u);
            return null;
        });
    }

    private Object setPassword(User u, String pwd) {
        // Null and anything shorter than six characters are refused before the stored password
        // changes.
        if (pwd == null || pwd.length() < 6) throw new Refusal(FAIL, "密码至少6位");
        u.password = pwd;
        u.info.addProperty("isSetPwd", 1);
        return null;
    }

    private void addresses() {
        s.on("GET", "shop/address/deliveryaddress/page", r -> arr(user(r).addresses));
        // One handler serves both routes: a path ending in update edits the record named by
        // addressId (NOT_FOUND if absent), otherwise a new record is created.
        Handler save = r -> {
            User u = user(r);
            boolean update = r.path.endsWith("update");
            JsonObject a = update ? find(u.addresses, "addressId", r.b("addressId")) : obj("addressId", "A" + id(), "createdTime", now());
            for (String f : new String[]{"area", "city", "country", "province", "realname", "street", "telphone", "zip", "isDefaultAddress"})
                if (r.body.has(f)) a.add(f, r.body.get(f));
            // Validation runs on the merged record, so an update may omit fields it does not
            // change.
            if (str(a, "realname").isEmpty() || !str(a, "telphone").matches("1\\d{10}") || str(a, "street").isEmpty())
                throw new Refusal(FAIL, "请填写完整的收货人、手机号和详细地址");
            // A new address without the flag becomes the default only when it is the user's first.
            if (!a.has("isDefaultAddress")) a.addProperty("isDefaultAddress", u.addresses.isEmpty() ? 1 : 0);
            if (num(str(a, "isDefaultAddress"), 0) == 1) for (JsonObject o : u.addresses) o.addProperty("isDefaultAddress", 0);
            // The flag is stored as a number, so "1" from the app becomes 1.
            a.addProperty("isDefaultAddress", num(str(a, "isDefaultAddress"), 0));
            if (!update) u.addresses.add(a);
            return null;
        };
        s.on("POST", "shop/address/deliveryaddress/save", save);
        s.on("POST", "shop/address/deliveryaddress/update", save);
        s.on("GET", "shop/address/deliveryaddress/delete/{id}", r -> {
            User u = user(r);
            // find refuses a missing id with NOT_FOUND, so remove always gets an existing record.
            u.addresses.remove(find(u.addresses, "addressId", r.p("id")));
            return null;
        });
    }

    /**
     * Throws instead of returning null, so callers need no null check and a bad id answers
     * NOT_FOUND.
     */
    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        throw new Refusal(NOT_FOUND, "记录不存在");
    }

    private void common() {
        s.on("POST", "api/feedbackrecord/save", r -> {
            User u = user(r);
            // Refused only when the content is blank and no type is given either.
            if (str(r.body, "content").isBlank() && str(r.body, "type").isEmpty()) throw new Refusal(FAIL, "请填写反馈内容");
            JsonObject f = copy(r.body);
            f.addProperty("userId", u.uuid());
            f.addProperty("createTime", now());
            feedbacks.add(f);
            return null;
        });
        s.on("POST", "api/oss/upload", r -> {
            user(r);
            Map<String, Object[]> parts = multipart(r);
            // The first part with a file name at index 0 is taken as the file; index 2 holds the
            // part's bytes.
            Object[] file = parts.values().stream().filter(p -> p[0] != null).findFirst().orElse(null);
            if (file == null || ((byte[]) file[2]).length == 0) throw new Refusal(FAIL, "请选择文件");
            // The optional type part is read as UTF-8 text with its quotes removed and returned as
            // path.
            String type = parts.containsKey("type") ? new String((byte[]) parts.get("type")[2], java.nio.charset.StandardCharsets.UTF_8).replace("\"", "") : "";
            String url = s.storeFile((byte[]) file[2], (String) file[1], (String) file[0]);
            return obj("url", url, "fileName", file[0], "path", type);
        });
        s.on("GET", "api/region/allList", r -> s.seed.get("regions"));
        s.on("GET", "api/dealer/getRegion", r -> {
            // Only the provinces and cities that hold a dealer of the type.
            JsonArray out = new JsonArray();
            for (JsonElement pe : s.seed.getAsJsonArray("regions")) {
                JsonObject p = copy(pe.getAsJsonObject());
                JsonArray cities = new JsonArray();
                for (JsonElement c : p.getAsJsonArray("list"))
                    if (dealers(r.q("dealerType"), "", str(c.getAsJsonObject(), "rid")).size() > 0) cities.add(c);
                p.add("list", cities);
                // Copies keep the seed untouched; provinces left without a city are dropped.
                if (cities.size() > 0) out.add(p);
            }
            return out;
        });
        s.on("GET", "api/system/dict/data/type/{dictType}", r -> dict(r.p("dictType"), null));
        s.on("GET", "api/system/dict/data/type/{dictType}/{parentValue}", r -> dict(r.p("dictType"), r.p("parentValue")));
        s.on("GET", "api/admin/banner/start/getOne", r -> s.seed.get("splash"));
        s.on("GET", "api/version/getVersion", r -> {
            // An unknown type answers null; the copy keeps the added apkSha out of the seed.
            JsonObject v = s.seed.getAsJsonObject("versions").getAsJsonObject(r.q("type"));
            if (v == null) return null;
            v = copy(v);
            String url = str(v, "downloadUrl");
            // The hash is only computed for downloads served from the server's own static folder.
            if (url.startsWith(s.root + "static/"))
                v.addProperty("apkSha", sha256Hex(staticBytes(url.substring((s.root + "static/").length()))));
            return v;
        });
        s.on("POST", "api/iccid/get", r -> {
            user(r);
            JsonObject v = s.car.vehicleSeed(r.b("vin"));
            return obj("iccid", str(v, "iccid"));
        });
        s.on("POST", "api/invitationRecord/add", r -> {
            User u = user(r);
            // Name and an eleven-digit number starting with 1 are required, and the user's own
            // number is refused.
            if (str(r.body, "name").isBlank() || !str(r.body, "phone").matches("1\\d{10}")) throw new Refusal(FAIL, "请填写好友姓名和正确的手机号");
            if (r.b("phone").equals(u.phone())) throw new Refusal(FAIL, "不能邀请自己");
            // The dealer is optional; a given id that no seed dealer has is refused by dealer().
            JsonObject d = r.b("dealerId").isEmpty() ? new JsonObject() : dealer(r.b("dealerId"));
            u.invites.add(0, obj("name", r.b("name"), "phone", r.b("phone"), "provinceName", r.b("provinceName"),
                    "cityName", r.b("cityName"), "dealerName", str(d, "name"), "longitude", str(d, "longitude"),
                    "latitude", str(d, "latitude"), "dealerPhone", str(d, "phone"), "createTime", now(), "registerTime", "",
                    "orderTime", "", "gettime", "", "carTypeName", carTypeName(r.b("carType"))));
            award(u, "INVITE_FRIENDS_RESERVE_TEST_DRIVE");
            return null;
        });
        s.on("POST", "api/invitationRecord/getRecordList", r -> {
            User u = user(r);
            for (JsonObject i : u.invites) {   // registered friends show when they signed up
                User f = users.get(str(i, "phone"));
                i.addProperty("registerTime", f == null ? "" : f.registeredAt);
            }
            // Only the list of the page is returned, not the paging fields.
            return page(u.invites, num(r.b("pageIndex"), 1), num(r.b("pageSize"), 10)).get("list");
        });
        s.on("GET", "api/invitationRecord/getShareInfo", r -> {
            // The invite link is the seed link followed by the inviter's uuid, and the QR code
            // encodes the same URL.
            String url = str(s.seed, "inviteLink") + user(r).uuid();
            return obj("url", url, "imgbase64", qrPngBase64(url));
        });
        s.on("POST", "api/eventTracking/add", r -> {
            s.tracked.add(obj("source", "app", "kind", r.b("type"), "data", r.body, "time", now()));
            return null;
        });
    }

    /**
     * Without a parent only the entries whose parentValue is empty are returned; with one, only
     * its children. Each copy gets isSelect false.
     */
    private JsonArray dict(String type, String parent) {
        JsonArray out = new JsonArray(), all = s.seed.getAsJsonObject("dicts").getAsJsonArray(type);
        if (all != null) for (JsonElement e : all) {
            String pv = str(e.getAsJsonObject(), "parentValue");
            if (parent == null ? pv.isEmpty() : pv.equals(parent)) {
                JsonObject o = copy(e.getAsJsonObject());
                o.addProperty("isSelect", false);
                out.add(o);
            }
        }
        return out;
    }

    /** The car type's name; null when no car type was given (the app then shows its own title). */
    String carTypeName(String carType) {
        if (carType.isEmpty()) return null;
        String n = str(s.seed.getAsJsonObject("carTypes"), carType);
        // A code missing from the seed carTypes is returned as given.
        return n.isEmpty() ? carType : n;
    }

    JsonObject dealer(String id) {
        for (JsonElement e : s.seed.getAsJsonArray("dealers")) if (str(e.getAsJsonObject(), "dealerId").equals(id)) return e.getAsJsonObject();
        throw new Refusal(FAIL, "门店不存在");
    }

    /** Dealers of a type (empty: any), level (colourId; empty: any) and city (empty: any). */
    List<JsonObject> dealers(String type, String level, String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject();
            // JsonArray.contains compares by JSON equality, so a dealer type stored as a number
            // would not match the string form.
            if ((type.isEmpty() || d.getAsJsonArray("dealerTypes").contains(new com.google.gson.JsonPrimitive(type)))
                    && (level.isEmpty() || str(d, "colourId").equals(level)) && (cityId.isEmpty() || str(d, "cityId").equals(cityId)))
                out.add(d);
        }
        return out;
    }

    private void integral() {
        s.on("GET", "api/point/points/getTotalPointByUser", r -> {
            User u = user(r);
            return obj("userId", u.uuid(), "picture", str(u.info, "avatar"), "userName", str(u.info, "nickName"),
                    "total", String.valueOf(u.total), "current", String.valueOf(u.current));
        });
        s.on("GET", "api/point/pointTask/queryTaskCenter/{id}", r -> {
            User u = user(r);
            for (JsonElement e : s.seed.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "taskId").equals(r.p("id"))) continue;
                // Points are newest first, so this is the latest record whose reason equals the
                // task's name; if none, a placeholder with type false shows the points still to
                // earn.
                for (JsonObject p : u.points) if (str(p, "reason").equals(str(t, "taskName"))) return p;
                return obj("id", "", "reason", str(t, "taskName"), "pointNum", t.get("pointNum"), "pointTotal", String.valueOf(u.current),
                        "createTime", "", "type", false);
            }
            throw new Refusal(NOT_FOUND, "任务不存在");
        });
        s.on("GET", "api/point/pointRecord/getPointRecord", r -> page(user(r).points, num(r.q("page"), 1), num(r.q("limit"), 10)));
        s.on("GET", "api/point/pointTask/queryTaskCenter", r -> {
            User u = user(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("tasks")) {
                JsonObject t = copy(e.getAsJsonObject());
                // Each task is copied so the per-user taskExecNum never reaches the shared seed.
                t.addProperty("taskExecNum", execNum(u, t));
                out.add(t);
            }
            return out;
        });
        s.on("POST", "api/point/pointSignInRule/userSignInfo", r -> {
            User u = user(r);
            LocalDate first;
            // Any day of the requested month selects the whole month; an unparsable date is
            // refused.
            try { first = LocalDate.parse(r.b("date")).withDayOfMonth(1); } catch (RuntimeException e) { throw new Refusal(FAIL, "日期格式错误"); }
            LocalDate today = LocalDate.now();
            int every = num(str(s.seed.getAsJsonObject("signRule"), "awardEvery"), 7), award = num(str(s.seed.getAsJsonObject("signRule"), "award"), 0);
            int base = num(str(task("SIGN_IN"), "pointNum"), 0);
            // Before today's sign-in the streak is counted through yesterday, so it is not shown
            // as broken until a day is actually missed.
            int current = u.signDays.contains(today) ? streak(u, today) : streak(u, today.minusDays(1));
            JsonArray days = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                boolean signed = u.signDays.contains(d);
                // the streak the day has (signed) or would have if every day from today on is signed
                int st = signed ? streak(u, d) : d.isBefore(today) ? 0
                        : current + (int) (d.toEpochDay() - today.toEpochDay()) + (u.signDays.contains(today) ? 0 : 1);
                // With awardEvery 7: signed today with a streak of 5, the day after tomorrow has 5
                // + 2 = 7 and shows the extra award; not yet signed today with 5 through
                // yesterday, today has 5 + 0 + 1 = 6.
                int extra = st > 0 && every > 0 && st % every == 0 ? award : 0;
                // signIn is 1 for a signed day, 0 for a missed past day and 2 for today or a later
                // day not yet signed.
                days.add(obj("date", d.toString(), "signIn", signed ? 1 : d.isBefore(today) ? 0 : 2, "point", base + extra, "extraAward", extra));
            }
            return obj("continuitySignInDay", current, "dayInfoList", days);
        });
        s.on("POST", "api/point/pointTask/signIn", r -> {
            User u = user(r);
            LocalDate today = LocalDate.now();
            // add returns false when today is already in the set, which is the repeat case.
            if (!u.signDays.add(today)) throw new Refusal(FAIL, "今日已签到");
            int st = streak(u, today), every = num(str(s.seed.getAsJsonObject("signRule"), "awardEvery"), 7);
            int got = award(u, "SIGN_IN");
            // The streak bonus does not depend on award: it is paid even when the SIGN_IN task's
            // limit gave 0, e.g. on day 14 with awardEvery 7.
            if (every > 0 && st % every == 0) {
                int extra = num(str(s.seed.getAsJsonObject("signRule"), "award"), 0);
                addPoints(u, extra, "连续签到" + st + "天奖励");
                got += extra;
            }
            return obj("point", got, "continuitySignInDay", st);
        });
        s.on("POST", "api/point/pointTask/signInStatus", r -> user(r).signDays.contains(LocalDate.now()));
    }

    private JsonObject overview(User u) {
        JsonObject out = new JsonObject();
        for (String[] t : MSG_TYPES) {
            // Messages are newest first, so of.get(0) is the latest of the type.
            List<JsonObject> of = u.messages.stream().filter(m -> str(m, "type").equals(t[0])).toList();
            long unread = of.stream().filter(m -> !m.get("readFlag").getAsBoolean()).count();
            out.add(t[1], obj("type", t[0], "title", t[2], "lastMessage", of.isEmpty() ? "暂无新消息" : str(of.get(0), "message"),
                    "lastTime", of.isEmpty() ? "" : str(of.get(0), "createTime"), "unreadFlag", unread > 0, "unreadCount", String.valueOf(unread)));
        }
        return out;
    }

    private void messages() {
        s.on("GET", "api/notice/pushInfo/overview", r -> overview(user(r)));
        // Counts unread messages of every type together.
        s.on("GET", "api/notice/pushInfo/unreadFlag", r -> (int) user(r).messages.stream().filter(m -> !m.get("readFlag").getAsBoolean()).count());
        s.on("GET", "api/notice/pushInfo/list", r -> {
            User u = user(r);
            List<JsonObject> of = u.messages.stream().filter(m -> r.q("type").isEmpty() || str(m, "type").equals(r.q("type"))).toList();
            return page(of, num(r.q("pageIndex"), 1), num(r.q("pageSize"), 10)).get("list");
        });
        s.on("GET", "api/notice/pushInfo/read", r -> {
            User u = user(r);
            // An empty type marks all messages read; the answer is the updated overview.
            for (JsonObject m : u.messages) if (r.q("type").isEmpty() || str(m, "type").equals(r.q("type"))) m.addProperty("readFlag", true);
            return overview(u);
        });
    }

    private void publish() {
        Handler save = r -> {
            User u = user(r);
            JsonObject p = null;
            // Edits must name an existing post created by the same user; a save always creates a
            // new one.
            if (r.path.endsWith("appUpdate")) {
                p = find(posts, "ugcId", r.b("ugcId"));
                if (!str(p, "createUser").equals(u.uuid())) throw new Refusal(FAIL, "只能编辑自己的动态");
            }
            post(u, r.body, p);
            return null;
        };
        s.on("POST", "api/content/ugc/save", save);
        s.on("POST", "api/content/ugc/appUpdate", save);
        s.on("GET", "api/content/ugc/label/page", r -> {
            // popular is the hot flag the app reads (1 = hot)
            List<JsonObject> topics = new ArrayList<>();
            // Copies keep paging from handing out the seed objects themselves.
            for (JsonElement e : s.seed.getAsJsonArray("topics")) topics.add(copy(e.getAsJsonObject()));
            return page(topics, num(r.q("page"), 1), num(r.q("limit"), 10));
        });
        s.on("GET", "api/content/ugc/info2/{ugcId}", r -> { user(r); return find(posts, "ugcId", r.p("ugcId")); });
    }

    /** Creates (p == null) or updates a post from the app's map: content, imgUrls, labelId, ugcType. */
    private JsonObject post(User u, JsonObject body, JsonObject p) {
        boolean update = p != null;
        if (!update) {
            p = obj("ugcId", "G" + id(), "createUser", u.uuid(), "createTime", now(), "choiceness", "0", "collect", "0",
                    "collectNum", "0", "commentNum", "0", "give", "0", "giveNum", "0", "isDelete", "0", "isHot", "0",
                    "readNum", "0", "setEssence", "0", "sort", "0", "examineType", "0");
        }
        // imgUrls that is missing or not an array counts as no images.
        JsonArray imgs = body.has("imgUrls") && body.get("imgUrls").isJsonArray() ? body.getAsJsonArray("imgUrls") : new JsonArray();
        if (str(body, "content").isBlank() && imgs.size() == 0) throw new Refusal(FAIL, "请输入内容或添加图片");
        String label = "";
        // An unknown labelId leaves label empty; if several topics share the id, the last one
        // wins.
        for (JsonElement t : s.seed.getAsJsonArray("topics"))
            if (str(t.getAsJsonObject(), "labelId").equals(str(body, "labelId"))) label = str(t.getAsJsonObject(), "name");
        p.addProperty("content", str(body, "content"));
        p.add("imgUrls", imgs);
        p.addProperty("labelId", str(body, "labelId"));
        p.addProperty("label", label);
        // ugcType is normalised through num with 0 as the fallback, then stored as a string.
        p.addProperty("ugcType", String.valueOf(num(str(body, "ugcType"), 0)));
        p.addProperty("status", "0");   // waiting for review
        p.addProperty("avatar", str(u.info, "avatar"));
        p.addProperty("userName", str(u.info, "nickName"));
        p.addProperty("phone", u.phone());
        p.addProperty("updateTime", now());
        p.addProperty("updateUser", u.uuid());
        // Only new posts go to the front of the feed and earn RELEASE; updates keep their place.
        if (!update) { posts.add(0, p); award(u, "RELEASE"); }
        return p;
    }

    private void smallNew() {
        s.on("POST", "api/admin/car/make/save", r -> {
            User u = user(r);
            if (r.b("name").isBlank() || !r.b("phone").matches("1\\d{10}")) throw new Refusal(FAIL, "请填写姓名和正确的手机号");
            if (r.b("makeDateTime").isEmpty()) throw new Refusal(FAIL, "请选择预约时间");
            // dealer() refuses a store id that no seed dealer has, so no booking is stored for it.
            JsonObject d = dealer(r.b("storeId"));
            JsonObject b = obj("makeId", "B" + id(), "userId", u.uuid(), "createUser", u.uuid(), "createTime", now(), "status", "0",
                    "storeName", str(d, "name"), "storePhone", str(d, "phone"), "img", str(d, "img"),
                    "longitude", str(d, "longitude"), "latitude", str(d, "latitude"), "trialDateTime", "",
                    "carTypeName", carTypeName(r.b("carType")));
            // These fields are copied as raw strings, while makeType and makeProject are stored as
            // numbers.
            for (String f : new String[]{"carType", "city", "cityName", "makeDateTime", "name", "phone", "province", "provinceName", "region", "storeId"})
                b.addProperty(f, r.b(f));
            b.addProperty("makeType", num(r.b("makeType"), 0));
            b.addProperty("makeProject", num(r.b("makeProject"), 0));
            u.bookings.add(0, b);
            // Each booking also adds a type "1" message, which shows under system notices.
            message(u, obj("type", "1", "titleName", "预约成功", "message", "您已预约" + str(d, "name") + "，时间 " + r.b("makeDateTime") + "。"));
            return null;
        });
        s.on("GET", "api/admin/banner/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                // bannerType must match exactly; an empty status matches any banner.
                if (str(b, "bannerType").equals(r.q("bannerType")) && (r.q("status").isEmpty() || str(b, "status").equals(r.q("status"))))
                    out.add(b);
            }
            return out;
        });
        s.on("POST", "api/dealer/list", r -> {
            List<JsonObject> found = dealers(r.b("dealerType"), r.b("level"), r.b("cityId"));
            if (!r.b("provinceId").isEmpty()) found = found.stream().filter(d -> str(d, "provinceId").equals(r.b("provinceId"))).toList();
            double lat = Double.NaN, lng = Double.NaN;
            // Missing or unparsable coordinates leave NaN, which turns distances off.
            try { lat = Double.parseDouble(r.b("lat")); lng = Double.parseDouble(r.b("lng")); } catch (RuntimeException ignored) { }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : found) {
                JsonObject o = copy(d);
                if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                    double m = meters(lat, lng, Double.parseDouble(str(d, "latitude")), Double.parseDouble(str(d, "longitude")));
                    o.addProperty("sort", (int) m);
                    // 850.4 m gives "850m" and 2345 m gives "2.3km"; sort holds the distance in
                    // whole metres.
                    o.addProperty("distanceExplain", m < 1000 ? (int) m + "m" : String.format("%.1fkm", m / 1000));
                } else {
                    o.addProperty("sort", 0);
                    o.addProperty("distanceExplain", "");
                }
                out.add(o);
            }
            // List.sort is stable, so without coordinates every sort is 0 and dealers keep the
            // seed order.
            out.sort(java.util.Comparator.comparingInt(o -> o.get("sort").getAsInt()));
            return arr(out);
        });
        s.on("GET", "api/admin/car/make/page", r -> {
            User u = user(r);
            // userId is optional; only a different user's id is refused, and the list is always
            // the caller's own bookings.
            if (!r.q("userId").isEmpty() && !r.q("userId").equals(u.uuid())) throw new Refusal(FAIL, "无权查看");
            List<JsonObject> of = u.bookings.stream().filter(b -> r.q("makeType").isEmpty() || str(b, "makeType").equals(r.q("makeType"))).toList();
            return page(of, num(r.q("page"), 1), num(r.q("limit"), 10));
        });
    }

    /**
     * Haversine distance on a sphere of radius 6371 km: one degree of latitude gives about 111195
     * m.
     */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
