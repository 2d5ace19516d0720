/*
 * Stand-in for the app's backend (the real service cannot be had): the in-memory store of the replacement
 * server. Records are Gson JsonObjects; the views below build the JSON shapes of the app's model classes
 * (com/xm/shared/model/databean). Seed data comes from seed.json beside this file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final SecureRandom RND = new SecureRandom();

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();   // phone -> last code made
    final Map<String, Long> liveCodes = new HashMap<>();     // phone -> expiry of the unused last code
    final Map<String, Integer> tokens = new HashMap<>();     // token -> user id
    final Map<Integer, byte[]> blobs = new HashMap<>();      // upload id -> stored bytes
    final String startedAt = now();
    private final String clericalSalt = hex(8);

    /**
     * The download key of one user's copy of a template: the app is given the file URL with the template
     * (it downloads right after paying), and clerical/<key>/ serves the file only once it is bought.
     */
    String clericalKey(int uid, int templateId) {
        return BackendServer.md5((clericalSalt + ":" + uid + ":" + templateId).getBytes(java.nio.charset.StandardCharsets.UTF_8)).substring(0, 24);
    }
    JsonObject version;
    String baseUrl = "";
    ChatSocket socket;

    Store(JsonObject seed) {
        this.seed = seed;
        version = seed.getAsJsonObject("version").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("lawyers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(s(s, "phone"));
            u.addProperty("nickname", s(s, "nickname"));
            u.addProperty("profile_photo", s(s, "profile_photo"));
            JsonObject l = newLawyer(u, i(s, "score"));
            for (Map.Entry<String, JsonElement> f : s.entrySet()) {
                if (l.has(f.getKey())) l.add(f.getKey(), f.getValue());
            }
            l.addProperty("category_id", categoryJson(s.getAsJsonArray("categories")));
            l.addProperty("region", regionJson(s.getAsJsonArray("regions")));
            l.addProperty("status", 2);
            if (d(s, "income") > 0) statement(i(u, "id"), 1, 9, "历史收入", d(s, "income"), "");
        }
    }

    // ---- generic helpers ----

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        return GSON.toJsonTree(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], tree(kv[k + 1]));
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject list(List<JsonObject> items) {
        return obj("list", arr(items));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String later(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    String url(String rel) {
        return rel.isEmpty() || rel.startsWith("http") ? rel : baseUrl + rel;
    }

    static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8).replace("+", "%20");
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject insert(String table, JsonObject o) {
        int id = seq.merge(table, 1, Integer::sum);
        o.addProperty("id", id);
        if (!o.has("created_at")) o.addProperty("created_at", now());
        o.addProperty("updated_at", s(o, "created_at"));
        t(table).add(o);
        return o;
    }

    JsonObject byId(String table, int id) {
        for (JsonObject o : t(table)) if (i(o, "id") == id) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    static void touch(JsonObject o) {
        o.addProperty("updated_at", now());
    }

    /** Newest first by id. */
    static List<JsonObject> desc(List<JsonObject> l) {
        l.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        return l;
    }

    /** The page after the item whose id is afterId (the app's latest_id / last_id / next_id cursors). */
    static List<JsonObject> page(List<JsonObject> sorted, Integer afterId, int limit) {
        int start = 0;
        if (afterId != null && afterId > 0) {
            start = sorted.size();
            for (int k = 0; k < sorted.size(); k++) {
                if (i(sorted.get(k), "id") == afterId) { start = k + 1; break; }
            }
        }
        int n = limit <= 0 ? 20 : limit;
        return new ArrayList<>(sorted.subList(start, Math.min(sorted.size(), start + n)));
    }

    // ---- seed look-ups ----

    JsonObject seedItem(String key, int id) {
        for (JsonElement e : seed.getAsJsonArray(key)) if (i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject category(int id) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (i(c, "id") == id) return c;
            for (JsonElement ch : c.getAsJsonArray("child")) if (i(ch.getAsJsonObject(), "id") == id) return ch.getAsJsonObject();
        }
        return null;
    }

    String categoryTitle(int id) {
        return s(category(id), "title");
    }

    String cityName(int id) {
        return s(seedItem("cities", id), "title");
    }

    String docTitle(int type) {
        return s(seed.getAsJsonObject("service_titles"), type < 0 ? "1v1" : String.valueOf(type));
    }

    /** The title of a consultation record's service: its type's, or the 1v1 service's for a lawyer's offer. */
    String serviceTitle(JsonObject c) {
        return s(c, "kind").equals("1v1") ? docTitle(-1) : docTitle(i(c, "type"));
    }

    String categoryJson(JsonArray ids) {
        JsonArray a = new JsonArray();
        for (JsonElement e : ids) a.add(obj("category_id", e.getAsInt(), "category_title", categoryTitle(e.getAsInt())));
        return a.toString();
    }

    String regionJson(JsonArray ids) {
        JsonArray a = new JsonArray();
        for (JsonElement e : ids) a.add(obj("regional_id", e.getAsInt(), "regional_title", cityName(e.getAsInt())));
        return a.toString();
    }

    /** Values of key in a JSON-array string such as [{"category_id":3,...}]; empty on bad input. */
    static List<JsonObject> jsonList(String json) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) out.add(e.getAsJsonObject());
        } catch (RuntimeException ignored) {
            // not a JSON array of objects
        }
        return out;
    }

    // ---- users, lawyers, sign-in ----

    JsonObject newUser(String phone) {
        JsonObject u = insert("users", obj("phone", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "profile_photo", "", "balance", 0, "frozen", 0, "notice_status", 1, "status", 1, "collect", new JsonArray()));
        notify(i(u, "id"), "欢迎", "欢迎使用法律咨询服务，有问题可随时发布咨询。", "");
        return u;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : t("users")) if (s(u, "phone").equals(phone) && i(u, "status") == 1) return u;
        return null;
    }

    JsonObject user(int id) {
        return byId("users", id);
    }

    JsonObject lawyerOf(int userId) {
        for (JsonObject l : t("lawyers")) if (i(l, "user_id") == userId) return l;
        return null;
    }

    JsonObject newLawyer(JsonObject u, int initialScore) {
        JsonObject l = insert("lawyers", obj("user_id", i(u, "id"), "allow_recommendation", 1, "allow_search", 1, "answer_question", "",
                "answer_support", 0, "category_id", "[]", "certificate_category", "", "certificate_data", "[]", "cover_img", "",
                "im_support", 1, "issue_type", "", "lqc_no", "", "mechanism", "", "night_mode", 0, "oc_no", "", "office_address", "",
                "order_phone", "", "quick_reply", "", "real_name", "", "refuse_reason", "", "region", "[]", "remarks", "",
                "resident_no", "", "sex", 0, "sms_support", 0, "status", 0, "telephony_support", 0, "urgent_support", 0,
                "preferred", false, "career_years", 0, "invite_code", "", "invited_by", 0));
        scoreLog(l, initialScore, 0, "初始声望", 0);
        return l;
    }

    String issueToken(JsonObject u) {
        String token = hex(20);
        tokens.put(token, i(u, "id"));
        return token;
    }

    boolean checkCode(String phone, String code) {
        Long expiry = liveCodes.get(phone);
        if (expiry == null || expiry < System.currentTimeMillis()) return false;
        try {
            if (Integer.parseInt(code.trim()) != Integer.parseInt(lastCodes.get(phone))) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        liveCodes.remove(phone);
        return true;
    }

    boolean certified(JsonObject l) {
        return l != null && i(l, "status") == 2;
    }

    String displayName(int userId) {
        JsonObject l = lawyerOf(userId);
        return certified(l) && !s(l, "real_name").isEmpty() ? s(l, "real_name") : s(user(userId), "nickname");
    }

    int score(JsonObject l) {
        return t("scores").stream().filter(x -> i(x, "lawyer_id") == i(l, "id"))
                .mapToInt(x -> i(x, "re_type") == 1 ? i(x, "score") : -i(x, "score")).sum();
    }

    double income(int userId) {
        return t("statements").stream().filter(x -> i(x, "user_id") == userId && i(x, "re_type") == 1 && i(x, "type") != 1)
                .mapToDouble(x -> d(x, "total_amount")).sum();
    }

    boolean collected(int userId, int lawyerId) {
        JsonObject u = user(userId);
        return u != null && u.getAsJsonArray("collect").contains(new JsonPrimitive(lawyerId));
    }

    JsonObject userView(JsonObject u, boolean self) {
        int id = i(u, "id");
        JsonArray collect = new JsonArray();
        u.getAsJsonArray("collect").forEach(e -> collect.add(e.getAsString()));
        String clerical = where("purchases", p -> i(p, "user_id") == id).stream()
                .map(p -> String.valueOf(i(p, "template_id"))).collect(Collectors.joining(","));
        return obj("id", id, "phone", self ? s(u, "phone") : mask(s(u, "phone")), "nickname", s(u, "nickname"),
                "profile_photo", url(s(u, "profile_photo")), "balance", money(d(u, "balance")), "frozen_balance", money(d(u, "frozen")),
                "notice_status", i(u, "notice_status"), "status", i(u, "status"), "create_at", s(u, "created_at"),
                "collect_lawyer_ids", collect, "clericalId", clerical,
                "consultingService", where("consulting", c -> i(c, "user_id") == id && !s(c, "kind").equals("1v1")).size(),
                "order_count", where("orders", o -> i(o, "user_id") == id && i(o, "status") == 1).size());
    }

    JsonObject lawyerView(JsonObject l) {
        JsonObject u = user(i(l, "user_id"));
        JsonObject v = l.deepCopy();
        v.remove("invited_by");
        v.remove("invite_code");
        v.addProperty("professional_field", jsonList(s(l, "category_id")).stream().map(x -> s(x, "category_title")).collect(Collectors.joining(",")));
        v.addProperty("issue_title", List.of(s(l, "issue_type").split(",")).stream().filter(x -> x.matches("\\d+"))
                .map(x -> categoryTitle(Integer.parseInt(x))).collect(Collectors.joining(",")));
        v.addProperty("year", String.valueOf(i(l, "career_years")));
        v.addProperty("begin_to_work_at", Calendar.getInstance().get(Calendar.YEAR) - i(l, "career_years"));
        v.addProperty("end_the_work_at", 0);
        v.addProperty("score", String.valueOf(score(l)));
        v.addProperty("profile_photo", url(s(u, "profile_photo")));
        v.addProperty("cover_img", url(s(l, "cover_img")));
        v.addProperty("working_at", s(l, "mechanism"));
        v.addProperty("phone", s(u, "phone"));
        v.addProperty("balance", money(d(u, "balance")));
        v.addProperty("frozen_balance", money(d(u, "frozen")));
        List<JsonObject> acc = where("accounts", a -> i(a, "user_id") == i(l, "user_id"));
        v.addProperty("account_name", acc.isEmpty() ? "" : s(acc.get(0), "account_name"));
        v.addProperty("account_number", acc.isEmpty() ? "" : s(acc.get(0), "account_number"));
        v.addProperty("share_url", baseUrl + "share/lawyer/" + i(l, "id"));
        return v;
    }

    // ---- consultations and replies ----

    int viewStatus(JsonObject c) {
        if (b(c, "cancelled")) return 1;
        if (!b(c, "paid")) return 0;
        return b(c, "adopted") ? 3 : 2;
    }

    /**
     * The order-list status the app's OrderListAdapter shows: 4 to pay, 2 in progress, 5 in progress with the
     * lawyer who took it (the order details then offer the chat with that lawyer), 6 done, 7 failed.
     */
    int serviceStatus(JsonObject c) {
        if (b(c, "cancelled")) return 7;
        if (!b(c, "paid")) return 4;
        if (b(c, "adopted") || i(c, "consulting_status") == 2) return 6;
        return i(c, "received_lawyer_id") != 0 ? 5 : 2;
    }

    boolean published(JsonObject c) {
        return b(c, "paid") && !b(c, "cancelled");
    }

    List<JsonObject> repliesOf(int consultingId) {
        List<JsonObject> l = where("replies", r -> i(r, "consulting_service_id") == consultingId);
        l.sort(Comparator.comparing((JsonObject r) -> !b(r, "preferred")).thenComparingInt(r -> i(r, "id")));
        return l;
    }

    boolean unlocked(JsonObject c, int viewer) {
        int id = i(c, "id");
        JsonObject l = lawyerOf(viewer);
        return i(c, "user_id") == viewer || d(c, "total_fee") <= 0
                || !where("unlocks", x -> i(x, "user_id") == viewer && i(x, "consulting_id") == id).isEmpty()
                || (l != null && (i(c, "received_lawyer_id") == i(l, "id")
                || repliesOf(id).stream().anyMatch(r -> i(r, "lawyer_id") == i(l, "id"))));
    }

    JsonObject consultView(JsonObject c, int viewer) {
        int id = i(c, "id");
        JsonObject owner = user(i(c, "user_id"));
        boolean unlock = unlocked(c, viewer);
        List<JsonObject> reps = repliesOf(id);
        List<JsonObject> photos = reps.stream().limit(3)
                .map(r -> obj("profile_photo", url(s(user(i(byId("lawyers", i(r, "lawyer_id")), "user_id")), "profile_photo"))))
                .collect(Collectors.toList());
        JsonObject rl = byId("lawyers", i(c, "received_lawyer_id"));
        return obj("id", id, "user_id", i(c, "user_id"), "issue", s(c, "issue"), "issue_type", i(c, "issue_type"),
                "issue_title", categoryTitle(i(c, "issue_type")), "type", i(c, "type"), "type_title", docTitle(i(c, "type")),
                "client", i(c, "client"), "client_title", s(seed.getAsJsonObject("client_titles"), String.valueOf(i(c, "client"))),
                "fee", money(d(c, "fee")), "total_fee", money(d(c, "total_fee")), "status", viewStatus(c),
                "consulting_status", i(c, "consulting_status"), "city_id", i(c, "city_id"), "city_name", cityName(i(c, "city_id")),
                "lawyer_id", i(c, "lawyer_id"), "shield", 0, "trade_no", s(c, "trade_no"), "audit_result", "",
                "additional_content", s(c, "additional_content"), "created_at", s(c, "created_at"), "updated_at", s(c, "updated_at"),
                "allReplyCount", reps.size(), "unlock", unlock, "photo", arr(photos),
                "reply", arr(reps.stream().map(r -> replyView(r, viewer, unlock)).collect(Collectors.toList())),
                "nickname", s(owner, "nickname"), "phone", mask(s(owner, "phone")), "profile_photo", url(s(owner, "profile_photo")),
                "contract_no", "", "received", rl != null, "pay_status", b(c, "paid") ? 1 : 0,
                "receive_lawyer_id", i(rl, "id"), "receive_lawyer_user_id", i(rl, "user_id"));
    }

    JsonObject replyView(JsonObject r, int viewer, boolean unlock) {
        JsonObject l = byId("lawyers", i(r, "lawyer_id"));
        JsonObject lu = user(i(l, "user_id"));
        return obj("id", i(r, "id"), "consulting_service_id", i(r, "consulting_service_id"), "content", unlock ? s(r, "content") : "",
                "created_at", s(r, "created_at"), "updated_at", s(r, "updated_at"), "lawyer_id", i(l, "id"), "user_id", i(l, "user_id"),
                "nickname", s(lu, "nickname"), "real_name", s(l, "real_name"), "profile_photo", url(s(lu, "profile_photo")),
                "professional_field", s(lawyerView(l), "professional_field"), "remarks", s(l, "remarks"), "score", String.valueOf(score(l)),
                "office_address", s(l, "office_address"), "status", i(r, "status"), "preferred", b(r, "preferred"),
                "career_years", String.valueOf(i(l, "career_years")), "telephony_support", i(l, "telephony_support"),
                "collect", collected(viewer, i(l, "id")), "level", i(r, "level"));
    }

    /** LawyerMyReplyInfo / LawyerAnswerInfo: a reply with its consultation. */
    JsonObject answerView(JsonObject r, int viewer) {
        JsonObject c = byId("consulting", i(r, "consulting_service_id"));
        JsonObject v = replyView(r, viewer, unlocked(c, viewer));
        v.add("consultingService", consultView(c, viewer));
        return v;
    }

    // ---- orders and payment ----

    static final Map<String, Integer> SERVICE_TYPE = Map.of("doc", 1, "phone", 2, "1v1", 3, "consult", 4, "increase", 4,
            "unlock", 4, "clerical", 5, "recharge", 6, "withdrawal", 7);

    JsonObject newOrder(int userId, String kind, int refId, double amount, String subject) {
        String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (100000 + RND.nextInt(900000));
        return insert("orders", obj("trade_no", tradeNo, "user_id", userId, "kind", kind, "ref_id", refId, "amount", amount,
                "subject", subject, "status", 0, "payment_at", "", "pay_channel", ""));
    }

    JsonObject orderByTradeNo(String tradeNo) {
        for (JsonObject o : t("orders")) if (s(o, "trade_no").equals(tradeNo)) return o;
        return null;
    }

    JsonObject payInfo(JsonObject o, int id) {
        // The appid, prepayid, partnerid and sign fields are always empty and noncestr is random,
        // so this payload cannot open a real WeChat Pay payment, unlike one built from a prepay
        // order that WeChat Pay has issued and signed; only the fixed package value Sign=WXPay has
        // the form that request uses.
        return obj("id", id, "trade_no", s(o, "trade_no"), "time", o == null ? now() : s(o, "created_at"),
                "fee", (int) Math.round(d(o, "amount")), "body", s(o, "subject"), "appid", "", "noncestr", hex(8),
                "package", "Sign=WXPay", "prepayid", "", "partnerid", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "");
    }

    static JsonObject orderBase() {
        return obj("id", 0, "user_id", 0, "trade_no", "", "total_amount", "0.00", "subject", "", "status", 0, "created_at", "",
                "payment_at", "", "phone", "", "nickname", "", "profile_photo", "", "app", "", "audit_result", "", "city_id", 0,
                "client", 0, "fee", "0.00", "ip", "", "issue", "", "issue_category", "", "issue_type", 0, "lawyer_id", 0, "mask", "",
                "platform", 1, "service_type", 0, "shield", 0, "total_fee", "0.00", "type", 0, "consulting_service_id", 0,
                "duration", 0, "remaining_duration", 0, "real_name", "", "expired_at", "", "updated_at", "", "version", "",
                "pay_status", 0, "receive_lawyer_user_id", 0, "receive_lawyer_id", 0, "receive_lawyer_real_name", "",
                "receive_lawyer_profile_photo", "", "check", false);
    }

    void putLawyer(JsonObject v, JsonObject l) {
        if (l == null) return;
        v.addProperty("receive_lawyer_id", i(l, "id"));
        v.addProperty("receive_lawyer_user_id", i(l, "user_id"));
        v.addProperty("receive_lawyer_real_name", s(l, "real_name"));
        v.addProperty("receive_lawyer_profile_photo", url(s(user(i(l, "user_id")), "profile_photo")));
        v.addProperty("real_name", s(l, "real_name"));
    }

    /** An OrderResult row for a consultation / document / 1v1 service (order/index, lawyer-order-list). */
    JsonObject serviceView(JsonObject c) {
        JsonObject v = orderBase();
        JsonObject owner = user(i(c, "user_id"));
        JsonObject rl = byId("lawyers", i(c, "received_lawyer_id"));
        for (String k : List.of("id", "user_id", "city_id", "client", "issue_type", "lawyer_id", "type")) v.addProperty(k, i(c, k));
        for (String k : List.of("trade_no", "issue", "created_at", "updated_at")) v.addProperty(k, s(c, k));
        v.addProperty("total_amount", money(d(c, "total_fee")));
        v.addProperty("total_fee", money(d(c, "total_fee")));
        v.addProperty("fee", money(d(c, "fee")));
        v.addProperty("subject", serviceTitle(c));
        v.addProperty("issue_category", categoryTitle(i(c, "issue_type")));
        v.addProperty("status", serviceStatus(c));
        // a document order is paid up front; its pay_status tells whether the fee has gone to the lawyer (service
        // confirmed), and until then the user may change the lawyer (user-cancel-receive-order)
        v.addProperty("pay_status", s(c, "kind").equals("doc") ? (i(c, "consulting_status") == 2 ? 1 : 0) : b(c, "paid") ? 1 : 0);
        v.addProperty("service_type", SERVICE_TYPE.get(s(c, "kind").equals("qa") ? "consult" : s(c, "kind")));
        v.addProperty("consulting_service_id", i(c, "id"));
        v.addProperty("phone", mask(s(owner, "phone")));
        v.addProperty("nickname", s(owner, "nickname"));
        v.addProperty("profile_photo", url(s(owner, "profile_photo")));
        putLawyer(v, rl);
        return v;
    }

    boolean phoneActive(JsonObject p) {
        return i(p, "remaining") > 0 && s(p, "expired_at").compareTo(now()) > 0;
    }

    JsonObject phoneView(JsonObject p) {
        JsonObject v = orderBase();
        JsonObject product = seedItem("products", i(p, "product_phone_id"));
        for (String k : List.of("id", "user_id", "lawyer_id", "duration")) v.addProperty(k, i(p, k));
        for (String k : List.of("trade_no", "created_at", "updated_at", "expired_at")) v.addProperty(k, s(p, k));
        v.addProperty("total_amount", money(d(p, "amount")));
        v.addProperty("subject", s(product, "title"));
        v.addProperty("status", phoneActive(p) ? 2 : 6);
        v.addProperty("remaining_duration", i(p, "remaining"));
        v.addProperty("service_type", 2);
        v.addProperty("pay_status", 1);
        v.addProperty("payment_at", s(p, "created_at"));
        putLawyer(v, byId("lawyers", i(p, "lawyer_id")));
        return v;
    }

    /** OrderResult of a payment order (order/order-info): status 1 = paid, 0 = unpaid. */
    JsonObject orderView(JsonObject o) {
        String kind = s(o, "kind");
        JsonObject c = List.of("consult", "increase", "unlock", "doc", "1v1").contains(kind) ? byId("consulting", i(o, "ref_id")) : null;
        JsonObject v = c != null ? serviceView(c) : orderBase();
        v.addProperty("id", i(o, "id"));
        v.addProperty("user_id", i(o, "user_id"));
        v.addProperty("trade_no", s(o, "trade_no"));
        v.addProperty("total_amount", money(d(o, "amount")));
        v.addProperty("subject", s(o, "subject"));
        v.addProperty("status", i(o, "status"));
        v.addProperty("pay_status", i(o, "status"));
        v.addProperty("created_at", s(o, "created_at"));
        v.addProperty("updated_at", s(o, "updated_at"));
        v.addProperty("payment_at", s(o, "payment_at"));
        v.addProperty("service_type", SERVICE_TYPE.get(kind));
        return v;
    }

    /** What a payment provider's notification would do: mark the order paid and apply its effect. */
    void markPaid(String tradeNo) {
        JsonObject o = orderByTradeNo(tradeNo);
        if (o == null) throw new IllegalArgumentException("no order " + tradeNo);
        if (i(o, "status") != 0) return;
        o.addProperty("status", 1);
        o.addProperty("payment_at", now());
        touch(o);
        int uid = i(o, "user_id");
        double amount = d(o, "amount");
        JsonObject c = byId("consulting", i(o, "ref_id"));
        switch (s(o, "kind")) {
            case "consult":
            case "doc":
                c.addProperty("paid", true);
                touch(c);
                break;
            case "1v1":
                c.addProperty("paid", true);
                c.addProperty("consulting_status", 1);
                touch(c);
                notify(i(lawyerUser(i(c, "received_lawyer_id")), "id"), "订单已支付", "用户已支付服务费 " + money(amount) + " 元。", "");
                break;
            case "increase":
                c.addProperty("total_fee", d(c, "total_fee") + amount);
                touch(c);
                break;
            case "unlock":
                insert("unlocks", obj("user_id", uid, "consulting_id", i(c, "id")));
                break;
            case "clerical":
                insert("purchases", obj("user_id", uid, "template_id", i(o, "ref_id"), "trade_no", tradeNo, "amount", amount, "key", clericalKey(uid, i(o, "ref_id"))));
                break;
            case "phone": {
                JsonObject product = seedItem("products", i(o, "ref_id"));
                insert("phone_services", obj("user_id", uid, "lawyer_id", i(o, "lawyer_id"), "product_phone_id", i(o, "ref_id"),
                        "trade_no", tradeNo, "phone", s(o, "phone"), "amount", amount, "duration", i(product, "duration"),
                        "remaining", i(product, "duration"), "usage_times", 0, "expired_at", later(i(product, "valid_duration"))));
                credit(i(lawyerUser(i(o, "lawyer_id")), "id"), amount, 5, "电话咨询收入", tradeNo);
                break;
            }
            case "recharge":
                credit(uid, amount, 1, "余额充值", tradeNo);
                break;
            case "withdrawal": {
                JsonObject u = user(uid);
                u.addProperty("frozen", Math.max(0, d(u, "frozen") - amount));
                break;
            }
            default:
                break;
        }
        notify(uid, "支付成功", "订单 " + tradeNo + "（" + s(o, "subject") + "）已支付 " + money(amount) + " 元。", "");
        if (socket != null) socket.push(uid, 13, "order_paid", obj("trade_no", tradeNo, "status", 1));
    }

    JsonObject lawyerUser(int lawyerId) {
        return user(i(byId("lawyers", lawyerId), "user_id"));
    }

    // ---- wallet, scores, notices ----

    static final Map<Integer, String> STATEMENT_TITLES = Map.of(1, "充值", 2, "提现", 3, "咨询收入", 4, "服务收入",
            5, "电话咨询收入", 9, "历史收入");

    /** reType: 1 income, 0 expense (the app's statement shows re_type 0 with a minus). */
    JsonObject statement(int userId, int reType, int type, String subject, double amount, String tradeNo) {
        return insert("statements", obj("user_id", userId, "re_type", reType, "type", type, "type_title", STATEMENT_TITLES.get(type),
                "subject", subject, "total_amount", money(amount), "trade_no", tradeNo));
    }

    void credit(int userId, double amount, int type, String subject, String tradeNo) {
        JsonObject u = user(userId);
        if (u == null || amount <= 0) return;
        u.addProperty("balance", d(u, "balance") + amount);
        statement(userId, 1, type, subject, amount, tradeNo);
    }

    void scoreLog(JsonObject l, int delta, int type, String remarks, int replyId) {
        if (delta == 0 && type != 0) return;
        int total = score(l) + delta;
        insert("scores", obj("lawyer_id", i(l, "id"), "score", Math.abs(delta), "re_type", delta >= 0 ? 1 : 2, "type", type,
                "trade_remarks", remarks, "lawyer_reply_id", replyId, "trade_no", "", "extend_raw", "", "status", 1, "total_score", total));
    }

    int scoreRule(String key) {
        return i(seed.getAsJsonObject("score_config"), key);
    }

    void notify(int userId, String title, String content, String link) {
        if (user(userId) == null) return;
        JsonObject n = insert("notices", obj("user_id", userId, "title", title, "content", content, "url", link, "type", 1,
                "read", false, "read_at", ""));
        if (socket != null) socket.push(userId, 1, "notice", noticeView(n));
    }

    JsonObject noticeView(JsonObject n) {
        return obj("id", i(n, "id"), "notice_id", i(n, "id"), "user_id", i(n, "user_id"), "title", s(n, "title"),
                "content", s(n, "content"), "url", s(n, "url"), "img", "", "platform", 1, "read", b(n, "read"),
                "read_at", s(n, "read_at"), "read_count", b(n, "read") ? 1 : 0, "status", 1, "type", i(n, "type"),
                "user_type", lawyerOf(i(n, "user_id")) != null ? 1 : 0, "created_at", s(n, "created_at"), "updated_at", s(n, "updated_at"));
    }

    // ---- uploads ----

    String fileUrl(JsonObject up) {
        return baseUrl + "files/" + i(up, "id") + "/" + enc(s(up, "file_name"));
    }

    JsonObject upload(String idOrUrl) {
        if (idOrUrl.matches("\\d+")) return byId("uploads", Integer.parseInt(idOrUrl));
        for (JsonObject up : t("uploads")) if (fileUrl(up).equals(idOrUrl)) return up;
        return null;
    }

    JsonObject versionView() {
        return obj("id", 1, "app", s(version, "app"), "platform", 1, "type", 1, "version", s(version, "version"),
                "update_type", i(version, "update_type"), "update_msg", s(version, "update_msg"),
                "download_url", baseUrl + "download/app-" + s(version, "version") + ".apk",
                "created_at", startedAt, "updated_at", s(version, "updated_at").isEmpty() ? startedAt : s(version, "updated_at"));
    }
}
