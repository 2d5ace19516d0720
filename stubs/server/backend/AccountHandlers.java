/*
 * Stand-in for the app's backend (the real service cannot be had): sign-in, profile, notices, help,
 * feedback, complaints, version, banners, categories, location, uploads and wallet endpoints of the
 * replacement server (app/api/UserApi.java, UploadApi.java, ClientService.java balance/wallet calls).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer.Handler;
import backend.BackendServer.Part;
import backend.BackendServer.Req;

import static backend.BackendServer.bad;
import static backend.BackendServer.notFound;
import static backend.Store.d;
import static backend.Store.desc;
import static backend.Store.i;
import static backend.Store.list;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static final String PHONE = "1\\d{10}";

    static void register(Map<String, Handler> r) {
        r.put("client_v1/verify/send-sms", q -> sendCode(q, "SMS"));
        r.put("client_v1/verify/send-vms", q -> sendCode(q, "voice call"));
        r.put("client_v1/user/login", AccountHandlers::login);
        r.put("client_v1/user/info", q -> {
            JsonObject u = q.user();
            JsonObject l = q.st.lawyerOf(i(u, "id"));
            if (q.i("role") == 1 && l == null) l = q.st.newLawyer(u, q.st.scoreRule("initial_score"));
            return obj("user", q.st.userView(u, true), "lawyer", q.i("role") == 1 ? q.st.lawyerView(l) : null);
        });
        r.put("client_v1/user/find", q -> {
            q.user();
            JsonObject u = q.st.user(q.i("uid"));
            if (u == null || i(u, "status") != 1) throw notFound("user");
            JsonObject l = q.st.lawyerOf(i(u, "id"));
            return obj("user", q.st.userView(u, false), "lawyer", l == null ? null : q.st.lawyerView(l));
        });
        r.put("client_v1/user/logout", q -> {
            q.user();
            q.st.tokens.remove(q.s("token"));
            return null;
        });
        r.put("client_v1/user/cancellation", q -> {
            JsonObject u = q.user();
            u.addProperty("status", 0);
            u.addProperty("cancelled_phone", s(u, "phone"));
            u.addProperty("phone", "");
            q.st.tokens.values().removeIf(id -> id == i(u, "id"));
            return null;
        });
        r.put("client_v1/user/change-nickname", q -> {
            JsonObject u = q.user();
            String name = q.s("nickname");
            if (name.isEmpty() || name.length() > 20) throw bad("nickname must be 1 to 20 characters");
            u.addProperty("nickname", name);
            Store.touch(u);
            return null;
        });
        r.put("client_v1/user/change-profile-photo", q -> {
            JsonObject u = q.user();
            if (!q.s("url").startsWith("http")) throw bad("picture URL required");
            u.addProperty("profile_photo", q.s("url"));
            Store.touch(u);
            return null;
        });
        r.put("client_v1/user/change-phone", q -> {
            JsonObject u = q.user();
            String phone = q.s("phone");
            if (!phone.matches(PHONE)) throw bad("invalid phone number");
            if (!q.s("old_phone").equals(s(u, "phone"))) throw bad("the current phone number does not match");
            if (q.st.userByPhone(phone) != null) throw bad("this phone number is already registered");
            if (!q.st.checkCode(phone, q.s("verify_code"))) throw bad("verification code is wrong or expired");
            u.addProperty("phone", phone);
            Store.touch(u);
            return null;
        });
        r.put("client_v1/lawyer-service/update-remarks", q -> {
            JsonObject l = q.lawyer();
            l.addProperty("remarks", q.s("remarks"));
            Store.touch(l);
            return null;
        });
        // The location is one fixed seed entry, the same copy for every caller, and is not looked
        // up from the request's address.
        r.put("client_v1/ip/info", q -> q.st.seed.getAsJsonObject("ip_info").deepCopy());
        r.put("client_v1/category", AccountHandlers::categories);
        r.put("client_v1/rotation/index", q -> list(q.st.seed.getAsJsonArray("banners").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(b -> i(b, "type") == q.i("type"))
                .map(b -> obj("id", i(b, "id"), "type", i(b, "type"), "title", s(b, "title"), "url", q.st.url(s(b, "img")),
                        "article_id", i(b, "article_id"), "article_title", s(b, "article_title"),
                        "article_url", s(b, "article").isEmpty() ? "" : q.st.baseUrl + "client_v1/article/" + s(b, "article"),
                        "value", s(b, "value"), "publisher", "", "status", 1, "created_at", q.st.startedAt,
                        "updated_at", q.st.startedAt, "refresh_time", Store.now()))
                .collect(Collectors.toList())));
        r.put("client_v1/version", q -> q.st.versionView());
        r.put("client_v1/article/help-list", q -> list(q.st.seed.getAsJsonArray("help").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(h -> i(h, "type") == q.i("type"))
                .map(h -> obj("id", i(h, "id"), "title", s(h, "title"), "url", q.st.baseUrl + "client_v1/article/" + s(h, "article")))
                .collect(Collectors.toList())));
        r.put("client_v1/feedback/add-feedback", q -> {
            int uid = q.uid();
            if (q.s("issue").isEmpty()) throw bad("please describe the problem");
            q.st.insert("feedback", obj("user_id", uid, "issue", q.s("issue"), "tags", q.s("tags"), "imgs", q.s("imgs"), "contact", q.s("contact")));
            return null;
        });
        r.put("client_v1/complaint/add-complaint", q -> {
            int uid = q.uid();
            if (q.st.byId("lawyers", q.i("lawyer_id")) == null) throw notFound("lawyer");
            if (q.s("description").isEmpty()) throw bad("please describe the complaint");
            q.st.insert("complaints", obj("user_id", uid, "lawyer_id", q.i("lawyer_id"), "phone", q.s("phone"),
                    "username", q.s("username"), "description", q.s("description")));
            return null;
        });
        // notices
        r.put("client_v1/notice", q -> {
            int uid = q.uid();
            return list(page(desc(q.st.where("notices", n -> i(n, "user_id") == uid)), q.oi("latest_id"), 20).stream()
                    .map(q.st::noticeView).collect(Collectors.toList()));
        });
        r.put("client_v1/notice/un-read-count", q -> {
            int uid = q.uid();
            List<JsonObject> all = desc(q.st.where("notices", n -> i(n, "user_id") == uid));
            return obj("count", all.stream().filter(n -> !Store.b(n, "read")).count(),
                    "latest", all.isEmpty() ? null : q.st.noticeView(all.get(0)));
        });
        r.put("client_v1/notice/read-all", q -> {
            int uid = q.uid();
            Integer upTo = q.oi("id");
            for (JsonObject n : q.st.where("notices", n -> i(n, "user_id") == uid && !Store.b(n, "read") && (upTo == null || i(n, "id") <= upTo))) {
                n.addProperty("read", true);
                n.addProperty("read_at", Store.now());
            }
            return null;
        });
        r.put("client_v1/notice/status", q -> {
            JsonObject u = q.user();
            if (q.i("status") != 0 && q.i("status") != 1) throw bad("status must be 0 or 1");
            u.addProperty("notice_status", q.i("status"));
            return null;
        });
        // uploads
        r.put("client_v1/upload/cos-token", AccountHandlers::cosToken);
        r.put("client_v1/upload/cos-token-success", q -> {
            int uid = q.uid();
            JsonObject up = q.st.upload(q.s("id"));
            if (up == null || i(up, "user_id") != uid) throw notFound("upload");
            if (!Store.b(up, "stored")) throw bad("the file has not been uploaded");
            up.addProperty("confirmed", true);
            return null;
        });
        r.put("client_v1/upload/index", q -> {
            int uid = q.uid();
            Part f = q.parts.get("file");
            if (f == null || f.data.length == 0) throw bad("no file in the upload");
            JsonObject up = q.st.insert("uploads", obj("user_id", uid, "file_name", f.fileName, "md5", BackendServer.md5(f.data),
                    "size", f.data.length, "scene", q.i("scene"), "mime", f.type == null ? "" : f.type, "extended_data", "",
                    "sign", "", "stored", true, "confirmed", true));
            up.addProperty("key", "upload/" + i(up, "id") + "/" + f.fileName);
            q.st.blobs.put(i(up, "id"), f.data);
            JsonArray names = new JsonArray();
            names.add(f.fileName);
            return obj("file_names", names, "id", String.valueOf(i(up, "id")), "key", s(up, "key"), "md5", s(up, "md5"),
                    "size", f.data.length, "thumbnail", q.st.fileUrl(up), "url", q.st.fileUrl(up));
        });
        // wallet
        r.put("client_v1/balance/recharge", q -> {
            int uid = q.uid();
            double amount = q.d("total_amount");
            if (amount <= 0 || amount > 50000) throw bad("amount must be between 0.01 and 50000");
            JsonObject o = q.st.newOrder(uid, "recharge", 0, amount, "余额充值");
            return q.st.payInfo(o, i(o, "id"));
        });
        r.put("client_v1/balance/withdrawal", q -> {
            JsonObject u = q.user();
            double amount = q.d("total_amount");
            JsonObject acc = q.st.byId("accounts", q.i("capital_account"));
            if (acc == null || i(acc, "user_id") != i(u, "id")) throw bad("choose a bound withdrawal account");
            if (amount <= 0) throw bad("amount must be positive");
            if (amount > d(u, "balance") + 1e-9) throw bad("balance is not enough");
            u.addProperty("balance", d(u, "balance") - amount);
            u.addProperty("frozen", d(u, "frozen") + amount);
            JsonObject o = q.st.newOrder(i(u, "id"), "withdrawal", i(acc, "id"), amount, "提现到 " + s(acc, "account_name"));
            q.st.statement(i(u, "id"), 0, 2, "提现到 " + s(acc, "account_name"), amount, s(o, "trade_no"));
            return q.st.payInfo(o, i(o, "id"));
        });
        r.put("client_v1/user-balance/balance-list", q -> {
            int uid = q.uid();
            return list(page(desc(q.st.where("statements", x -> i(x, "user_id") == uid)), q.oi("latest_id"), 20).stream()
                    .map(x -> obj("id", i(x, "id"), "created_at", s(x, "created_at"), "re_type", i(x, "re_type"), "type", i(x, "type"),
                            "type_title", s(x, "type_title"), "subject", s(x, "subject"), "total_amount", s(x, "total_amount"),
                            "trade_no", s(x, "trade_no")))
                    .collect(Collectors.toList()));
        });
        r.put("client_v1/user-wallet/account-list", q -> {
            int uid = q.uid();
            Integer id = q.oi("id");
            return list(q.st.where("accounts", a -> i(a, "user_id") == uid && (id == null || id == 0 || i(a, "id") == id)).stream()
                    .map(a -> obj("id", i(a, "id"), "user_id", uid, "type", i(a, "type"), "account_name", s(a, "account_name"),
                            "account_number", s(a, "account_number"), "check", false))
                    .collect(Collectors.toList()));
        });
        r.put("client_v1/user-wallet/bind-account", q -> {
            int uid = q.uid();
            if (q.s("account_name").isEmpty() || q.s("account_number").isEmpty()) throw bad("account name and number are required");
            JsonObject a = q.st.where("accounts", x -> i(x, "user_id") == uid && i(x, "type") == q.i("type")).stream().findFirst()
                    .orElseGet(() -> q.st.insert("accounts", obj("user_id", uid, "type", q.i("type"))));
            a.addProperty("account_name", q.s("account_name"));
            a.addProperty("account_number", q.s("account_number"));
            Store.touch(a);
            return null;
        });
    }

    private static Object sendCode(Req q, String via) {
        String phone = q.s("phone");
        if (!phone.matches(PHONE)) throw bad("invalid phone number");
        String code = String.valueOf(100000 + Store.RND.nextInt(900000));
        q.st.lastCodes.put(phone, code);
        q.st.liveCodes.put(phone, System.currentTimeMillis() + 10 * 60_000L);
        // Nothing reaches the phone: the six-digit code, 100000 to 999999, is only kept for
        // checkCode for ten minutes and printed on this server's console, whatever channel is
        // named.
        System.out.println("[backend] verification code for " + phone + " by " + via + ": " + code);
        return null;
    }

    private static Object login(Req q) {
        int role = q.i("role");
        if (role != 0 && role != 1) throw bad("role must be 0 (user) or 1 (lawyer)");
        String phone;
        if (q.i("type") == 2 || q.has("ali_token")) {
            // one-key sign-in: the stand-in of the carrier gateway hands over the SIM's number as the token
            phone = q.s("ali_token").replaceAll("\\D", "");
            if (!phone.matches(PHONE)) throw bad("one-key sign-in token not recognised");
        } else {
            phone = q.s("phone");
            if (!phone.matches(PHONE)) throw bad("invalid phone number");
            if (!q.st.checkCode(phone, q.s("verify_code"))) throw bad("verification code is wrong or expired");
        }
        JsonObject u = q.st.userByPhone(phone);
        if (u == null) u = q.st.newUser(phone);
        JsonObject l = q.st.lawyerOf(i(u, "id"));
        if (role == 1 && l == null) l = q.st.newLawyer(u, q.st.scoreRule("initial_score"));
        return obj("user", q.st.userView(u, true), "lawyer", role == 1 ? q.st.lawyerView(l) : null, "token", q.st.issueToken(u));
    }

    private static Object categories(Req q) {
        Integer pid = q.oi("pid");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : q.st.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (pid == null || pid == 0) {
                out.add(obj("id", i(c, "id"), "title", s(c, "title"), "check", false, "child", Store.arr(c.getAsJsonArray("child").asList()
                        .stream().map(ch -> obj("id", i(ch.getAsJsonObject(), "id"), "title", s(ch.getAsJsonObject(), "title"),
                                "check", false, "child", new JsonArray())).collect(Collectors.toList()))));
            } else if (i(c, "id") == pid) {
                for (JsonElement ch : c.getAsJsonArray("child")) {
                    out.add(obj("id", i(ch.getAsJsonObject(), "id"), "title", s(ch.getAsJsonObject(), "title"), "check", false, "child", new JsonArray()));
                }
            }
        }
        return list(out);
    }

    private static Object cosToken(Req q) {
        int uid = q.uid();
        if (q.s("file_name").isEmpty()) throw bad("file_name required");
        String hash = q.s("file_hash");
        JsonObject up = hash.isEmpty() ? null : q.st.t("uploads").stream()
                .filter(x -> s(x, "md5").equals(hash) && Store.b(x, "confirmed")).findFirst().orElse(null);
        boolean known = up != null;
        if (!known) {
            up = q.st.insert("uploads", obj("user_id", uid, "file_name", q.s("file_name"), "md5", hash, "size", q.d("file_size"),
                    "scene", q.i("scene"), "mime", q.s("mime_type"), "extended_data", q.s("extended_data"), "sign", Store.hex(16),
                    "stored", false, "confirmed", false));
            up.addProperty("key", "cos/" + i(up, "id") + "/" + q.s("file_name"));
        }
        return obj("url", q.st.fileUrl(up), "thumbnail", q.st.fileUrl(up), "key", s(up, "key"), "status", String.valueOf(known),
                "id", String.valueOf(i(up, "id")),
                "token", known ? "" : q.st.baseUrl + "cos/put/" + i(up, "id") + "?sign=" + s(up, "sign"));
    }
}
