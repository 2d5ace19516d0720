/*
 * Stand-in for the app's backend (the real service cannot be had): lawyers and their services in the
 * replacement server - lawyer search, profiles, favourites, appraisals, phone consultation, contract
 * templates, certification, lawyer settings, reputation, rank list, invitations, order topics, articles
 * (app/api/LawyerApi.java and the lawyer / product / phone / clerical calls of ClientService.java).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Handler;
import backend.BackendServer.Req;

import static backend.BackendServer.bad;
import static backend.BackendServer.notFound;
import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.desc;
import static backend.Store.i;
import static backend.Store.list;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;

final class LawyerHandlers {
    private LawyerHandlers() {
    }

    static void register(Map<String, Handler> r) {
        String ls = "client_v1/lawyer-service/";
        r.put(ls + "recommend", q -> {
            q.user();
            Integer region = q.oi("regional_id");
            return lawyers(q, l -> i(l, "allow_recommendation") == 1 && inRegion(l, region), q.oi("latest_id"), q.i("size"));
        });
        r.put(ls + "filter", q -> {
            q.user();
            Integer region = q.oi("regional_id");
            Integer category = q.oi("category_id");
            String kw = q.s("keywords");
            String year = q.s("year");
            return lawyers(q, l -> i(l, "allow_search") == 1 && inRegion(l, region)
                    && (category == null || category == 0 || Store.jsonList(s(l, "category_id")).stream().anyMatch(x -> inCategory(q.st, i(x, "category_id"), category)))
                    && (kw.isEmpty() || (s(l, "real_name") + s(l, "mechanism") + s(q.st.lawyerView(l), "professional_field") + s(l, "remarks")).contains(kw))
                    && yearMatches(i(l, "career_years"), year), q.oi("latest_id"), q.i("limit"));
        });
        r.put(ls + "lawyer-info", q -> {
            q.user();
            JsonObject l = q.has("lawyer_id") && q.i("lawyer_id") > 0 ? q.st.byId("lawyers", q.i("lawyer_id")) : q.st.lawyerOf(q.i("user_id"));
            if (l == null) throw notFound("lawyer");
            return q.st.lawyerView(l);
        });
        r.put("client_v1/complaint/add-appraise", q -> {
            int uid = q.uid();
            JsonObject l = lawyer(q, q.i("lawyer_id"));
            int level = q.i("level");
            if (level < 1 || level > 5) throw bad("level must be 1 to 5");
            JsonObject a = q.st.insert("appraisals", obj("user_id", uid, "lawyer_id", i(l, "id"), "label", q.s("label"),
                    "content", q.s("content"), "level", level, "type_id", q.i("type_id"), "type", q.i("type")));
            q.st.scoreLog(l, level - 3, 3, "用户评价" + level + "星", 0);
            for (JsonObject rep : q.st.where("replies", x -> i(x, "lawyer_id") == i(l, "id") && i(x, "consulting_service_id") == q.i("type_id"))) {
                rep.addProperty("level", i(a, "level"));
            }
            return null;
        });
        r.put("client_v1/user-collect/add-collect", q -> {
            JsonObject u = q.user();
            JsonPrimitive id = new JsonPrimitive(i(lawyer(q, q.i("lawyer_id")), "id"));
            if (!u.getAsJsonArray("collect").contains(id)) u.getAsJsonArray("collect").add(id);
            return null;
        });
        r.put("client_v1/user-collect/cancel-collect", q -> {
            JsonObject u = q.user();
            if (!u.getAsJsonArray("collect").remove(new JsonPrimitive(q.i("lawyer_id")))) throw bad("this lawyer is not in your favourites");
            return null;
        });
        r.put("client_v1/user-collect/collect", q -> {
            JsonObject u = q.user();
            List<JsonObject> ls2 = new ArrayList<>();
            JsonArray ids = u.getAsJsonArray("collect");
            for (int k = ids.size() - 1; k >= 0; k--) ls2.add(q.st.byId("lawyers", ids.get(k).getAsInt()));
            return list(page(ls2, q.oi("latest_id"), 20).stream().map(q.st::lawyerView).collect(Collectors.toList()));
        });
        // phone consultation
        r.put("client_v1/product", q -> list(q.st.seed.getAsJsonArray("products").asList().stream().map(JsonElement::getAsJsonObject)
                .map(p -> obj("id", i(p, "id"), "title", s(p, "title"), "subtitle", s(p, "subtitle"), "duration", i(p, "duration"),
                        "price", Store.money(d(p, "price")), "valid_duration", i(p, "valid_duration"), "status", 1, "check", false,
                        "created_at", q.st.startedAt, "updated_at", q.st.startedAt))
                .collect(Collectors.toList())));
        r.put("client_v1/phone-service/phone-consulting", q -> {
            int uid = q.uid();
            JsonObject l = lawyer(q, q.i("lawyer_id"));
            JsonObject p = q.st.seedItem("products", q.i("product_phone_id"));
            if (!q.s("phone").matches(AccountHandlers.PHONE)) throw bad("invalid phone number");
            if (i(l, "telephony_support") != 1) throw bad("this lawyer does not take phone consultations");
            if (p == null) throw notFound("product");
            JsonObject o = q.st.newOrder(uid, "phone", i(p, "id"), d(p, "price"), "电话咨询 " + s(p, "title"));
            o.addProperty("lawyer_id", i(l, "id"));
            o.addProperty("phone", q.s("phone"));
            return q.st.payInfo(o, i(o, "id"));
        });
        r.put("client_v1/phone-service/info", q -> {
            int uid = q.uid();
            JsonObject p = q.st.byId("phone_services", q.i("id"));
            if (p == null || i(p, "user_id") != uid) throw notFound("phone service");
            return callInfo(q, p, "", "");
        });
        r.put("client_v1/phone-service/phone-service-statistics", q -> {
            int uid = q.uid();
            Integer lawyerId = q.oi("lawyer_id");
            List<JsonObject> ps = q.st.where("phone_services", p -> i(p, "user_id") == uid && q.st.phoneActive(p)
                    && (lawyerId == null || i(p, "lawyer_id") == lawyerId));
            return obj("count", ps.size(), "duration", ps.stream().mapToInt(p -> i(p, "duration")).sum(),
                    "remaining_duration", ps.stream().mapToInt(p -> i(p, "remaining")).sum(),
                    "service_duration", ps.stream().mapToInt(p -> i(p, "duration") - i(p, "remaining")).sum(),
                    "usage_times", ps.stream().mapToInt(p -> i(p, "usage_times")).sum(),
                    "effective_use_times", ps.stream().mapToInt(p -> i(p, "effective_use_times")).sum());
        });
        r.put("client_v1/phone-service/start-call", q -> {
            int uid = q.uid();
            JsonObject l = lawyer(q, q.i("lawyer_id"));
            JsonObject p = q.st.where("phone_services", x -> i(x, "user_id") == uid && i(x, "lawyer_id") == i(l, "id") && q.st.phoneActive(x))
                    .stream().findFirst().orElseThrow(() -> bad("no call minutes left with this lawyer; buy a package first"));
            if (s(l, "order_phone").isEmpty() || i(l, "telephony_support") != 1) throw bad("the lawyer cannot take calls now");
            q.st.insert("calls", obj("phone_service_id", i(p, "id"), "time", Store.now(), "minute", 0));
            p.addProperty("usage_times", i(p, "usage_times") + 1);
            Store.touch(p);
            return callInfo(q, p, s(q.st.seed, "service_phone"), Store.now());
        });
        // contract templates
        r.put("client_v1/clerical-service/template", q -> {
            int uid = q.uid();
            String kw = q.s("keyword");
            List<JsonObject> ts = desc(q.st.seed.getAsJsonArray("templates").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(t -> kw.isEmpty() || (s(t, "title") + s(t, "description")).contains(kw)).collect(Collectors.toList()));
            return list(page(ts, q.oi("latest_id"), 20).stream().map(t -> clerical(q, t, purchase(q, uid, i(t, "id")))).collect(Collectors.toList()));
        });
        r.put("client_v1/clerical-service/purchased", q -> {
            int uid = q.uid();
            return list(desc(q.st.where("purchases", p -> i(p, "user_id") == uid)).stream()
                    .map(p -> clerical(q, q.st.seedItem("templates", i(p, "template_id")), p)).collect(Collectors.toList()));
        });
        r.put("client_v1/clerical-service/buy-clerical", q -> {
            int uid = q.uid();
            JsonObject t = q.st.seedItem("templates", q.i("id"));
            if (t == null) throw notFound("template");
            if (purchase(q, uid, i(t, "id")) != null) throw bad("you have already bought this template");
            JsonObject o = q.st.where("orders", x -> s(x, "kind").equals("clerical") && i(x, "user_id") == uid
                    && i(x, "ref_id") == i(t, "id") && i(x, "status") == 0).stream().findFirst()
                    .orElseGet(() -> q.st.newOrder(uid, "clerical", i(t, "id"), d(t, "fee"), "合同模板 " + s(t, "title")));
            return q.st.payInfo(o, i(t, "id"));
        });
        // lawyer settings
        r.put(ls + "open-chose-telephony", q -> {
            JsonObject l = q.lawyer();
            int on = q.i("telephony_support");
            if (on == 1 && s(l, "order_phone").isEmpty()) throw bad("set the phone number that takes the calls first");
            return set(l, "telephony_support", new JsonPrimitive(on == 1 ? 1 : 0));
        });
        r.put(ls + "open-chose-night-mode", q -> set(q.lawyer(), "night_mode", new JsonPrimitive(q.i("night_mode") == 1 ? 1 : 0)));
        r.put(ls + "set-order-phone", q -> {
            JsonObject l = q.lawyer();
            if (!q.s("order_phone").matches("[0-9-]{5,20}")) throw bad("invalid phone number");
            return set(l, "order_phone", new JsonPrimitive(q.s("order_phone")));
        });
        r.put(ls + "quick-reply", q -> set(q.lawyer(), "quick_reply", new JsonPrimitive(q.s("content"))));
        r.put(ls + "question-answer", q -> {
            JsonObject l = q.lawyer();
            if (q.i("answer_support") == 1 && q.s("content").isEmpty()) throw bad("please enter the reply text");
            set(l, "answer_question", new JsonPrimitive(q.s("content")));
            set(l, "issue_type", new JsonPrimitive(q.s("issue_type")));
            return set(l, "answer_support", new JsonPrimitive(q.i("answer_support") == 1 ? 1 : 0));
        });
        r.put("client_v1/user/authentication-lawyer", LawyerHandlers::certify);
        r.put(ls + "update-lawyer-info", LawyerHandlers::certify);
        // reputation, rank, invitation, topics
        r.put("client_v1/score/config", q -> {
            JsonObject c = q.st.seed.getAsJsonObject("score_config");
            return obj("rule", obj("title", s(c, "title"), "content", c.get("content"), "tips", c.get("tips")));
        });
        r.put("client_v1/score/score-index", q -> {
            JsonObject l = q.lawyer();
            return list(page(desc(q.st.where("scores", x -> i(x, "lawyer_id") == i(l, "id"))), q.oi("latest_id"), q.i("limit")).stream()
                    .map(JsonObject::deepCopy).collect(Collectors.toList()));
        });
        r.put(ls + "lawyer-rank", q -> {
            q.user();
            List<JsonObject> rows = q.st.where("lawyers", q.st::certified).stream()
                    .map(l -> obj("user_id", i(l, "user_id"), "real_name", s(l, "real_name"), "nickname", s(q.st.user(i(l, "user_id")), "nickname"),
                            "profile_photo", q.st.url(s(q.st.user(i(l, "user_id")), "profile_photo")), "income", Store.money(q.st.income(i(l, "user_id")))))
                    .sorted(Comparator.comparingDouble((JsonObject x) -> -d(x, "income")))
                    .limit(q.i("limit") <= 0 ? 50 : q.i("limit")).collect(Collectors.toList());
            return obj("list", Store.arr(rows), "refresh_time", Store.now(), "title", s(q.st.seed, "rank_title"));
        });
        r.put("client_v1/user/lawyer-invitation-code", q -> {
            JsonObject l = q.lawyer();
            while (s(l, "invite_code").isEmpty()) {
                String code = Store.hex(3).toUpperCase();
                if (q.st.where("lawyers", x -> s(x, "invite_code").equals(code)).isEmpty()) l.addProperty("invite_code", code);
            }
            return obj("code", s(l, "invite_code"), "count", String.valueOf(q.st.where("lawyers", x -> i(x, "invited_by") == i(l, "id")).size()),
                    "url", q.st.baseUrl + "invite/" + s(l, "invite_code"));
        });
        r.put("client_v1/user/lawyer-invitation-bind", q -> {
            JsonObject l = q.lawyer();
            JsonObject inviter = q.st.where("lawyers", x -> !q.s("code").isEmpty() && s(x, "invite_code").equalsIgnoreCase(q.s("code")))
                    .stream().findFirst().orElseThrow(() -> notFound("invitation code"));
            if (i(inviter, "id") == i(l, "id")) throw bad("you cannot use your own invitation code");
            if (i(l, "invited_by") != 0) throw bad("an invitation code is already bound");
            l.addProperty("invited_by", i(inviter, "id"));
            q.st.notify(i(inviter, "user_id"), "邀请成功", "有一位律师填写了您的邀请码。", "");
            return null;
        });
        r.put("client_v1/article/receive-topic", q -> {
            q.user();
            List<JsonObject> ts = desc(q.st.seed.getAsJsonArray("topics").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()));
            return list(page(ts, q.oi("latest_id"), q.i("limit")).stream()
                    .map(t -> obj("id", i(t, "id"), "title", s(t, "title"), "category_title", s(t, "category_title"), "content", s(t, "content"),
                            "img_url", q.st.url(s(t, "img")), "keyword", t.get("keyword"), "url", q.st.baseUrl + "client_v1/article/topic-" + i(t, "id")))
                    .collect(Collectors.toList()));
        });
    }

    /** The article page for a slug: seed articles, or an order topic ("topic-<id>"). */
    static JsonObject article(Store st, String slug) {
        for (JsonElement e : st.seed.getAsJsonArray("articles")) {
            if (s(e.getAsJsonObject(), "slug").equals(slug)) return e.getAsJsonObject();
        }
        JsonObject t = slug.startsWith("topic-") ? st.seedItem("topics", BackendServer.parse(slug.substring(6))) : null;
        return t == null ? null : obj("title", s(t, "title"), "body", "<p>" + s(t, "content") + "</p>");
    }

    private static Object certify(Req q) {
        JsonObject l = q.lawyer();
        if (i(l, "status") == 1) throw bad("your certification is under review");
        if (q.s("real_name").isEmpty() || q.s("resident_no").isEmpty()) throw bad("real name and ID number are required");
        if (Store.jsonList(q.s("category_id")).isEmpty()) throw bad("choose at least one field of practice");
        if (Store.jsonList(q.s("region")).isEmpty()) throw bad("choose the service region");
        List<JsonObject> certs = Store.jsonList(q.s("certificate_data"));
        if (certs.size() < 4) throw bad("four certificate pictures are required");
        for (JsonObject c : certs) {
            JsonObject up = q.st.upload(s(c, "upload_id"));
            if (up == null || !b(up, "stored")) throw bad("certificate picture " + s(c, "upload_id") + " was not uploaded");
        }
        for (String k : List.of("real_name", "resident_no", "remarks", "category_id", "region", "mechanism", "office_address", "certificate_data")) {
            l.addProperty(k, q.s(k));
        }
        l.addProperty("sex", q.i("sex"));
        l.addProperty("career_years", q.i("career_years"));
        l.addProperty("status", 1);
        l.addProperty("refuse_reason", "");
        Store.touch(l);
        if (q.s("profile_photo").startsWith("http")) q.user().addProperty("profile_photo", q.s("profile_photo"));
        JsonObject sub = obj("lawyer_id", i(l, "id"));
        q.p.forEach((k, v) -> {
            if (!List.of("token", "mask", "version", "platform", "app").contains(k)) sub.addProperty(k, v);
        });
        q.st.insert("certifications", sub);
        q.st.notify(i(l, "user_id"), "认证已提交", "您的律师认证资料已提交，正在审核中。", "");
        return null;
    }

    private static Object set(JsonObject l, String key, JsonPrimitive value) {
        l.add(key, value);
        Store.touch(l);
        return null;
    }

    static JsonObject lawyer(Req q, int id) {
        JsonObject l = q.st.byId("lawyers", id);
        if (l == null) throw notFound("lawyer");
        return l;
    }

    static boolean inRegion(JsonObject l, Integer region) {
        return region == null || region == 0 || Store.jsonList(s(l, "region")).stream().anyMatch(x -> i(x, "regional_id") == region);
    }

    /** A lawyer's field matches the category picked, or the picked one is a sub-category of it (the app's picker offers those). */
    static boolean inCategory(Store st, int field, int picked) {
        JsonObject c = st.category(field);
        return field == picked || (c != null && c.has("child")
                && c.getAsJsonArray("child").asList().stream().anyMatch(ch -> i(ch.getAsJsonObject(), "id") == picked));
    }

    /** "a-b" years of practice, or "n" (at least n); empty or "0" matches all. */
    static boolean yearMatches(int years, String filter) {
        if (filter.isEmpty() || filter.equals("0")) return true;
        String[] p = filter.split("-");
        try {
            int lo = Integer.parseInt(p[0].replaceAll("\\D", ""));
            int hi = p.length > 1 && !p[1].replaceAll("\\D", "").isEmpty() ? Integer.parseInt(p[1].replaceAll("\\D", "")) : Integer.MAX_VALUE;
            return years >= lo && years <= hi;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** Certified lawyers matching the filter, best reputation first. */
    static JsonObject lawyers(Req q, Predicate<JsonObject> filter, Integer after, int limit) {
        List<JsonObject> ls = q.st.where("lawyers", l -> q.st.certified(l) && filter.test(l));
        ls.sort(Comparator.comparingInt((JsonObject l) -> -q.st.score(l)).thenComparingInt(l -> i(l, "id")));
        return list(page(ls, after, limit).stream().map(q.st::lawyerView).collect(Collectors.toList()));
    }

    static JsonObject purchase(Req q, int uid, int templateId) {
        return q.st.where("purchases", p -> i(p, "user_id") == uid && i(p, "template_id") == templateId).stream().findFirst().orElse(null);
    }

    static JsonObject clerical(Req q, JsonObject t, JsonObject p) {
        JsonArray preview = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("preview")) preview.add(q.st.url(e.getAsString()));
        int sold = q.st.where("purchases", x -> i(x, "template_id") == i(t, "id")).size();
        return obj("id", i(t, "id"), "title", s(t, "title"), "description", s(t, "description"), "author", s(t, "author"),
                "buy_count", i(t, "buy_count") + sold, "file_format", "txt", "file_page", i(t, "file_page"), "preview", preview,
                "fee", d(t, "fee"), "total_amount", Store.money(p == null ? d(t, "fee") : d(p, "amount")),
                "file_url", q.st.baseUrl + "clerical/" + q.st.clericalKey(q.uid(), i(t, "id")) + "/" + Store.enc(s(t, "title")) + ".txt",
                "trade_no", s(p, "trade_no"), "created_at", p == null ? q.st.startedAt : s(p, "created_at"),
                "isDownload", false, "download_path", "");
    }

    static JsonObject callInfo(Req q, JsonObject p, String servicePhone, String bindTime) {
        List<JsonObject> calls = desc(q.st.where("calls", c -> i(c, "phone_service_id") == i(p, "id")));
        return obj("id", i(p, "id"), "user_id", i(p, "user_id"), "lawyer_id", i(p, "lawyer_id"), "product_phone_id", i(p, "product_phone_id"),
                "trade_no", s(p, "trade_no"), "phone", s(p, "phone"), "duration", i(p, "duration"), "remaining_duration", i(p, "remaining"),
                "service_duration", i(p, "duration") - i(p, "remaining"), "usage_times", i(p, "usage_times"),
                "effective_use_times", i(p, "effective_use_times"), "status", q.st.phoneActive(p) ? 1 : 0,
                "expired_at", s(p, "expired_at"), "created_at", s(p, "created_at"), "updated_at", s(p, "updated_at"),
                "carry_forward_at", "", "carry_forward_duration", 0, "app", "", "ip", "", "mask", "", "platform", 1, "version", "",
                "service_phone", servicePhone, "bind_time", bindTime,
                "deduction_record", Store.arr(calls.stream().map(c -> obj("id", i(c, "id"), "time", s(c, "time"), "minute", i(c, "minute")))
                        .collect(Collectors.toList())));
    }
}
