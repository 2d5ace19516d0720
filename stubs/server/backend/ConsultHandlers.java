/*
 * Stand-in for the app's backend (the real service cannot be had): consultations, document services,
 * 1v1 offers, replies, adoption, unlocking, orders and payment of the replacement server
 * (consulting-service/*, consulting-unlock, order/*, pay, lawyer-service order calls).
 * Payment is never taken here: pay answers unpaid until a test calls BackendServer.markPaid.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Handler;
import backend.BackendServer.Req;

import static backend.BackendServer.bad;
import static backend.BackendServer.forbidden;
import static backend.BackendServer.notFound;
import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.desc;
import static backend.Store.i;
import static backend.Store.list;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;

final class ConsultHandlers {
    private ConsultHandlers() {
    }

    static void register(Map<String, Handler> r) {
        String cs = "client_v1/consulting-service/";
        r.put(cs + "release-consulting", ConsultHandlers::release);
        r.put(cs + "increase-reward", q -> {
            int uid = q.uid();
            JsonObject c = own(q, q.i("consulting_service_id"), uid);
            if (!s(c, "kind").equals("qa") || b(c, "adopted") || b(c, "cancelled")) throw bad("this consultation can no longer take a reward");
            if (q.i("fee") <= 0) throw bad("fee must be positive");
            JsonObject o = q.st.newOrder(uid, "increase", i(c, "id"), q.i("fee"), "悬赏加码");
            return q.st.payInfo(o, i(c, "id"));
        });
        r.put("client_v1/consulting-unlock/unlock-answer", q -> {
            int uid = q.uid();
            JsonObject c = consulting(q, q.i("id"));
            if (q.st.unlocked(c, uid)) throw bad("the answers are already unlocked");
            JsonObject o = q.st.where("orders", x -> s(x, "kind").equals("unlock") && i(x, "user_id") == uid
                    && i(x, "ref_id") == i(c, "id") && i(x, "status") == 0).stream().findFirst()
                    .orElseGet(() -> q.st.newOrder(uid, "unlock", i(c, "id"), d(q.st.seed, "unlock_price"), "解锁答案"));
            return q.st.payInfo(o, i(c, "id"));
        });
        r.put(cs + "additional-questions", q -> {
            JsonObject c = own(q, q.i("consulting_service_id"), q.uid());
            if (q.s("content").isEmpty()) throw bad("please enter the question");
            String old = s(c, "additional_content");
            c.addProperty("additional_content", old.isEmpty() ? q.s("content") : old + "\n" + q.s("content"));
            Store.touch(c);
            for (JsonObject rep : q.st.repliesOf(i(c, "id"))) {
                q.st.notify(i(q.st.lawyerUser(i(rep, "lawyer_id")), "id"), "用户追问", q.s("content"), "app://consulting?id=" + i(c, "id"));
            }
            return null;
        });
        r.put(cs + "adopt-lawyer", q -> {
            int uid = q.uid();
            JsonObject rep = q.st.byId("replies", q.i("id"));
            if (rep == null) throw notFound("reply");
            JsonObject c = own(q, i(rep, "consulting_service_id"), uid);
            if (b(c, "adopted")) throw bad("an answer is already adopted");
            if (!q.st.published(c)) throw bad("the consultation is not published");
            rep.addProperty("status", 3);
            rep.addProperty("preferred", true);
            Store.touch(rep);
            c.addProperty("adopted", true);
            Store.touch(c);
            JsonObject l = q.st.byId("lawyers", i(rep, "lawyer_id"));
            q.st.credit(i(l, "user_id"), d(c, "total_fee"), 3, "咨询悬赏收入", s(c, "trade_no"));
            q.st.scoreLog(l, q.st.scoreRule("adopt"), 2, "回答被采纳", i(rep, "id"));
            q.st.notify(i(l, "user_id"), "回答被采纳", "您对“" + brief(c) + "”的回答已被采纳。", "app://consulting?id=" + i(c, "id"));
            return null;
        });
        r.put(cs + "consulting-success", q -> {
            JsonObject c = own(q, q.i("id"), q.uid());
            JsonObject l = q.st.byId("lawyers", i(c, "received_lawyer_id"));
            if (l == null) throw bad("no lawyer has taken this order");
            if (!b(c, "paid")) throw bad("the order is not paid");
            if (i(c, "consulting_status") == 2) throw bad("the service is already finished");
            c.addProperty("consulting_status", 2);
            Store.touch(c);
            q.st.credit(i(l, "user_id"), d(c, "total_fee"), 4, q.st.serviceTitle(c) + "服务收入", s(c, "trade_no"));
            q.st.scoreLog(l, q.st.scoreRule("complete"), 4, "服务完成", 0);
            q.st.notify(i(l, "user_id"), "服务完成", "用户已确认“" + brief(c) + "”服务完成。", "");
            return null;
        });
        r.put(cs + "user-cancel-receive-order", q -> {
            JsonObject c = own(q, q.i("id"), q.uid());
            JsonObject l = q.st.byId("lawyers", i(c, "received_lawyer_id"));
            if (l == null || !s(c, "kind").equals("doc") || i(c, "consulting_status") == 2) throw bad("there is no lawyer to change");
            c.addProperty("received_lawyer_id", 0);
            c.addProperty("consulting_status", 0);
            Store.touch(c);
            q.st.notify(i(l, "user_id"), "订单已转移", "用户更换了“" + brief(c) + "”的服务律师。", "");
            return null;
        });
        r.put(cs + "consulting-detail", q -> q.st.consultView(visible(q, q.i("id")), q.uid()));
        r.put(cs + "select-consulting-info", q -> q.st.consultView(visible(q, q.i("id")), q.uid()));
        r.put(cs + "hot-consulting", q -> {
            int uid = q.uid();
            return views(q, answered(q, c -> true), uid, q.i("limit"));
        });
        r.put(cs + "select-consulting", q -> {
            int uid = q.uid();
            List<JsonObject> l = answered(q, issueFilter(q));
            // order as the hall's sort tabs send it: 1 intelligent, 2 hot (most answers first), 3 newest
            if (q.i("order") == 2) l.sort(Comparator.comparingInt((JsonObject c) -> -q.st.repliesOf(i(c, "id")).size()));
            return views(q, l, uid, q.i("limit"));
        });
        r.put(cs + "recommend-consulting", q -> {
            int uid = q.uid();
            return views(q, answered(q, issueFilter(q)), uid, q.i("limit"));
        });
        r.put(cs + "lawyer-consulting", q -> {
            int uid = q.uid();
            int lawyerId = q.i("lawyer_id");
            return views(q, desc(q.st.where("consulting", c -> q.st.published(c)
                    && q.st.repliesOf(i(c, "id")).stream().anyMatch(x -> i(x, "lawyer_id") == lawyerId))), uid, q.i("limit"));
        });
        r.put(cs + "lawyer-consulting-more", q -> {
            int uid = q.uid();
            int lawyerId = q.i("lawyer_id");
            List<JsonObject> reps = desc(q.st.where("replies", x -> i(x, "lawyer_id") == lawyerId
                    && q.st.published(q.st.byId("consulting", i(x, "consulting_service_id")))));
            return list(page(reps, q.oi("latest_id"), q.i("limit")).stream().map(x -> q.st.answerView(x, uid)).collect(Collectors.toList()));
        });
        // status as MyConsultingActivity's picker sends it: 1 unresolved, 2 all, 3 resolved (an answer adopted)
        r.put(cs + "user-reply-list", q -> {
            int uid = q.uid();
            Integer type = q.oi("type");
            Integer status = q.oi("status");
            return views(q, desc(q.st.where("consulting", c -> i(c, "user_id") == uid && !s(c, "kind").equals("1v1")
                    && (type == null || i(c, "type") == type) && (status == null || status == 2 || (status == 3) == b(c, "adopted")))), uid, q.i("limit"));
        });
        r.put(cs + "notice-list", q -> {
            q.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : desc(q.st.where("replies", x -> true)).stream().limit(5).collect(Collectors.toList())) {
                JsonObject c = q.st.byId("consulting", i(x, "consulting_service_id"));
                out.add(obj("notice", s(q.st.byId("lawyers", i(x, "lawyer_id")), "real_name") + "律师 解答了"
                        + q.st.categoryTitle(i(c, "issue_type")) + "问题"));
            }
            for (JsonObject c : desc(q.st.where("consulting", c -> s(c, "kind").equals("qa") && q.st.published(c))).stream().limit(5)
                    .collect(Collectors.toList())) {
                out.add(obj("notice", "用户" + Store.mask(s(q.st.user(i(c, "user_id")), "phone")) + " 发布了"
                        + q.st.categoryTitle(i(c, "issue_type")) + "咨询"));
            }
            return list(out);
        });
        r.put("client_v1/lawyer-service/reminder-count", q -> {
            q.user();
            return obj("online_lawyer", q.st.socket.onlineLawyers(),
                    "free_consulting", q.st.where("consulting", c -> s(c, "kind").equals("qa") && d(c, "total_fee") <= 0
                            && q.st.published(c) && q.st.repliesOf(i(c, "id")).isEmpty()).size());
        });
        // payment and orders
        r.put("client_v1/pay", q -> {
            int uid = q.uid();
            JsonObject o = q.st.orderByTradeNo(q.s("trade_no"));
            if (o == null) throw notFound("order");
            if (i(o, "user_id") != uid) throw forbidden("not your order");
            if (s(o, "kind").equals("withdrawal")) throw bad("a withdrawal is not paid");
            o.addProperty("pay_channel", q.s("pay_channel"));
            String ref = s(o, "kind").equals("recharge") ? String.valueOf(i(o, "id")) : String.valueOf(i(o, "ref_id"));
            return obj("url", q.st.baseUrl + "pay/" + s(o, "trade_no"), "trade_no", s(o, "trade_no"), "created_at", s(o, "created_at"),
                    "pay_success", i(o, "status") == 1, "app_pay_extend", q.st.payInfo(o, Integer.parseInt(ref)));
        });
        r.put("client_v1/order/order-info", q -> {
            int uid = q.uid();
            JsonObject o = q.st.orderByTradeNo(q.s("trade_no"));
            if (o == null) throw notFound("order");
            JsonObject c = q.st.byId("consulting", i(o, "ref_id"));
            JsonObject l = q.st.lawyerOf(uid);
            boolean lawyerSide = l != null && s(o, "kind").equals("1v1") && i(c, "received_lawyer_id") == i(l, "id");
            if (i(o, "user_id") != uid && !lawyerSide) throw forbidden("not your order");
            return q.st.orderView(o);
        });
        r.put("client_v1/order/index", q -> {
            int uid = q.uid();
            int type = q.i("service_type");
            List<JsonObject> rows;
            Integer remaining = null;
            if (type == 2) {
                List<JsonObject> ps = desc(q.st.where("phone_services", p -> i(p, "user_id") == uid));
                remaining = ps.stream().filter(q.st::phoneActive).mapToInt(p -> i(p, "remaining")).sum();
                rows = ps.stream().map(q.st::phoneView).collect(Collectors.toList());
            } else {
                String kind = type == 1 ? "doc" : type == 3 ? "1v1" : "qa";
                rows = desc(q.st.where("consulting", c -> i(c, "user_id") == uid && s(c, "kind").equals(kind)
                        && (type != 4 || d(c, "fee") > 0))).stream().map(q.st::serviceView).collect(Collectors.toList());
            }
            return obj("list", Store.arr(page(rows, q.oi("next_id"), q.i("limit"))), "count", rows.size(), "remaining_duration", remaining);
        });
        // lawyer side of 1v1 orders and document pools
        String ls = "client_v1/lawyer-service/";
        r.put(ls + "lawyer-start-offer", q -> {
            JsonObject l = q.certified();
            JsonObject c = consulting(q, q.i("consulting_service_id"));
            if (q.i("offer_fee") <= 0) throw bad("offer_fee must be positive");
            JsonObject one = q.st.insert("consulting", obj("kind", "1v1", "type", i(c, "type"), "user_id", i(c, "user_id"),
                    "issue", s(c, "issue"), "issue_type", i(c, "issue_type"), "client", i(c, "client"), "fee", q.i("offer_fee"),
                    "total_fee", q.i("offer_fee"), "city_id", i(c, "city_id"), "lawyer_id", i(l, "id"), "parent_id", i(c, "id"),
                    "paid", false, "trade_no", "", "received_lawyer_id", i(l, "id"), "consulting_status", 0, "adopted", false,
                    "cancelled", false, "additional_content", ""));
            JsonObject o = q.st.newOrder(i(c, "user_id"), "1v1", i(one, "id"), q.i("offer_fee"), q.st.docTitle(-1));
            one.addProperty("trade_no", s(o, "trade_no"));
            return q.st.payInfo(o, i(one, "id"));
        });
        r.put("client_v1/lawyer-service/lawyer-order-list", q -> {
            JsonObject l = q.lawyer();
            int other = q.i("user_id");
            List<JsonObject> rows = desc(q.st.where("consulting", c -> s(c, "kind").equals("1v1") && !b(c, "cancelled")
                    && i(c, "received_lawyer_id") == i(l, "id") && i(c, "user_id") == other))
                    .stream().map(q.st::serviceView).collect(Collectors.toList());
            return obj("list", Store.arr(rows), "count", rows.size(), "remaining_duration", null);
        });
        r.put(ls + "lawyer-cancel-receive-order", q -> {
            JsonObject l = q.lawyer();
            int n = 0;
            for (String id : q.s("id").split("[,|]")) {
                JsonObject c = q.st.byId("consulting", BackendServer.parse(id.trim()));
                if (c != null && s(c, "kind").equals("1v1") && i(c, "received_lawyer_id") == i(l, "id") && !b(c, "paid") && !b(c, "cancelled")) {
                    c.addProperty("cancelled", true);
                    Store.touch(c);
                    JsonObject o = q.st.orderByTradeNo(s(c, "trade_no"));
                    if (o != null) o.addProperty("status", 2);
                    n++;
                }
            }
            if (n == 0) throw bad("no unpaid order of yours to cancel");
            return null;
        });
        r.put(ls + "lawyer-receive-order", q -> {
            JsonObject l = q.certified();
            JsonObject c = consulting(q, q.i("id"));
            if (!s(c, "kind").equals("doc") || !q.st.published(c)) throw bad("this order cannot be taken");
            if (i(c, "received_lawyer_id") != 0) throw bad("the order is already taken");
            if (i(c, "type") == 5 && i(c, "lawyer_id") != i(l, "id")) throw forbidden("the client chose another lawyer");
            c.addProperty("received_lawyer_id", i(l, "id"));
            c.addProperty("consulting_status", 1);
            Store.touch(c);
            q.st.notify(i(c, "user_id"), "律师已接单", s(l, "real_name") + "律师已接下您的“" + q.st.docTitle(i(c, "type")) + "”订单。", "");
            return null;
        });
        r.put(ls + "lawyer-my-service", q -> {
            JsonObject l = q.lawyer();
            return views(q, desc(q.st.where("consulting", c -> i(c, "received_lawyer_id") == i(l, "id") && !b(c, "cancelled"))), q.uid(), 20);
        });
        r.put(cs + "consulting-list", q -> {
            JsonObject l = q.certified();
            List<JsonObject> pool = desc(q.st.where("consulting", c -> s(c, "kind").equals("qa") && q.st.published(c) && !b(c, "adopted")
                    && (q.i("issue_type") == 0 || i(c, "issue_type") == q.i("issue_type"))
                    && (q.i("city_id") == 0 || i(c, "city_id") == q.i("city_id"))
                    && (q.i("type") == 0 || i(c, "type") == q.i("type"))));
            return docList(q, pool, pool.stream().filter(c -> q.st.repliesOf(i(c, "id")).isEmpty()).count(), i(l, "user_id"));
        });
        r.put(cs + "contract-list", q -> {
            JsonObject l = q.certified();
            int type = q.i("type");
            // the app's type filter ends with "All" (5, the default of LawyerContractViewModel); 0 means all too
            List<JsonObject> pool = docPool(q, c -> type == 0 || type == 5 ? i(c, "type") >= 1 && i(c, "type") <= 3 : i(c, "type") == type);
            return docList(q, pool, pool.size(), i(l, "user_id"));
        });
        r.put(cs + "appoint-list", q -> {
            JsonObject l = q.certified();
            int type = q.has("type") ? q.i("type") : 4;
            List<JsonObject> pool = docPool(q, c -> i(c, "type") == type || (i(c, "type") == 5 && i(c, "lawyer_id") == i(l, "id")));
            return docList(q, pool, pool.size(), i(l, "user_id"));
        });
        r.put(cs + "consulting-count", q -> {
            JsonObject l = q.lawyer();
            return obj("consulting_count", q.st.where("consulting", c -> s(c, "kind").equals("qa") && q.st.published(c)
                            && !b(c, "adopted") && q.st.repliesOf(i(c, "id")).isEmpty()).size(),
                    "contract_count", docPool(q, c -> i(c, "type") >= 1 && i(c, "type") <= 3).size(),
                    "appoint_count", docPool(q, c -> i(c, "type") == 4 || (i(c, "type") == 5 && i(c, "lawyer_id") == i(l, "id"))).size());
        });
        r.put(cs + "lawyer-reply", q -> {
            JsonObject l = q.certified();
            JsonObject c = consulting(q, q.i("consulting_service_id"));
            if (!s(c, "kind").equals("qa") || !q.st.published(c) || b(c, "adopted")) throw bad("this consultation takes no more answers");
            if (q.s("content").isEmpty()) throw bad("please enter the answer");
            if (q.st.repliesOf(i(c, "id")).stream().anyMatch(x -> i(x, "lawyer_id") == i(l, "id"))) throw bad("you have already answered");
            // reply status as the app reads it: 2 open to adoption, 3 adopted
            JsonObject rep = q.st.insert("replies", obj("consulting_service_id", i(c, "id"), "lawyer_id", i(l, "id"),
                    "content", q.s("content"), "status", 2, "preferred", false, "level", 0));
            q.st.scoreLog(l, q.st.scoreRule("reply"), 1, "解答咨询", i(rep, "id"));
            q.st.notify(i(c, "user_id"), "律师回复", s(l, "real_name") + "律师回复了您的咨询“" + brief(c) + "”。", "app://reply?id=" + i(c, "id"));
            q.st.socket.push(i(c, "user_id"), 13, "consulting_reply", obj("consulting_service_id", i(c, "id"), "reply_id", i(rep, "id")));
            return null;
        });
        // status filter of the lawyer's answers: 1 not adopted, 2 adopted (0 all)
        r.put(cs + "lawyer-reply-list", q -> {
            JsonObject l = q.lawyer();
            int status = q.i("status");
            List<JsonObject> reps = desc(q.st.where("replies", x -> i(x, "lawyer_id") == i(l, "id")
                    && (status != 1 && status != 2 || i(x, "status") == status + 1)));
            return list(page(reps, q.oi("latest_id"), 20).stream().map(x -> q.st.answerView(x, i(l, "user_id"))).collect(Collectors.toList()));
        });
    }

    private static Object release(Req q) {
        int uid = q.uid();
        int type = q.i("type");
        String issue = q.s("issue");
        if (type < 0 || type > 5) throw bad("unknown service type");
        if (q.st.category(q.i("issue_type")) == null) throw bad("choose a problem type");
        if (issue.isEmpty()) throw bad("please describe the problem");
        int lawyerId = q.i("lawyer_id");
        if (lawyerId > 0 && !q.st.certified(q.st.byId("lawyers", lawyerId))) throw notFound("lawyer");
        if (type == 5 && lawyerId == 0) throw bad("choose the lawyer to engage");
        // the fee the user chose (the document screens offer amounts too); the list price when none is sent
        double price = type == 0 || q.has("fee") ? q.i("fee") : d(q.st.seed.getAsJsonObject("service_prices"), String.valueOf(type));
        if (price < 0) throw bad("fee must not be negative");
        JsonObject c = q.st.insert("consulting", obj("kind", type == 0 ? "qa" : "doc", "type", type, "user_id", uid, "issue", issue,
                "issue_type", q.i("issue_type"), "client", q.i("client"), "fee", price, "total_fee", price, "city_id", q.i("city_id"),
                "lawyer_id", lawyerId, "parent_id", 0, "paid", price <= 0, "trade_no", "", "received_lawyer_id", 0,
                "consulting_status", 0, "adopted", false, "cancelled", false, "additional_content", ""));
        JsonObject o = null;
        if (price > 0) {
            o = q.st.newOrder(uid, type == 0 ? "consult" : "doc", i(c, "id"), price, q.st.docTitle(type));
            c.addProperty("trade_no", s(o, "trade_no"));
        }
        if (lawyerId > 0) {
            q.st.notify(i(q.st.lawyerUser(lawyerId), "id"), "新的咨询", "有用户向您发起了“" + q.st.docTitle(type) + "”。",
                    "app://" + (type == 5 ? "entrust" : "consulting") + "?id=" + i(c, "id"));
        }
        return q.st.payInfo(o, i(c, "id"));
    }

    static String brief(JsonObject c) {
        String issue = s(c, "issue");
        return issue.length() > 12 ? issue.substring(0, 12) + "…" : issue;
    }

    static JsonObject consulting(Req q, int id) {
        JsonObject c = q.st.byId("consulting", id);
        if (c == null) throw notFound("consultation");
        return c;
    }

    static JsonObject own(Req q, int id, int uid) {
        JsonObject c = consulting(q, id);
        if (i(c, "user_id") != uid) throw forbidden("not your consultation");
        return c;
    }

    /** A consultation the caller may read: published ones, or the caller's own / taken / offered ones. */
    static JsonObject visible(Req q, int id) {
        int uid = q.uid();
        JsonObject c = consulting(q, id);
        JsonObject l = q.st.lawyerOf(uid);
        boolean mine = i(c, "user_id") == uid || (l != null && i(c, "received_lawyer_id") == i(l, "id"));
        if (!q.st.published(c) && !mine) throw notFound("consultation");
        return c;
    }

    static Predicate<JsonObject> issueFilter(Req q) {
        String t = q.s("issue_type");
        return c -> t.isEmpty() || t.equals("0") || t.equals("all") || List.of(t.split(",")).contains(String.valueOf(i(c, "issue_type")));
    }

    /** Published Q&A consultations with at least one answer, newest first. */
    static List<JsonObject> answered(Req q, Predicate<JsonObject> extra) {
        return desc(q.st.where("consulting", c -> s(c, "kind").equals("qa") && q.st.published(c)
                && !q.st.repliesOf(i(c, "id")).isEmpty() && extra.test(c)));
    }

    static JsonObject views(Req q, List<JsonObject> sorted, int viewer, int limit) {
        return list(page(sorted, q.oi("latest_id"), limit).stream().map(c -> q.st.consultView(c, viewer)).collect(Collectors.toList()));
    }

    /** Paid document orders nobody has taken yet, in the caller's city filter. */
    static List<JsonObject> docPool(Req q, Predicate<JsonObject> type) {
        return desc(q.st.where("consulting", c -> s(c, "kind").equals("doc") && q.st.published(c) && i(c, "received_lawyer_id") == 0
                && (q.i("city_id") == 0 || i(c, "city_id") == q.i("city_id")) && type.test(c)));
    }

    static JsonObject docList(Req q, List<JsonObject> pool, long waiting, int viewer) {
        return obj("list", Store.arr(page(pool, q.oi("latest_id"), q.i("limit")).stream().map(c -> q.st.consultView(c, viewer))
                .collect(Collectors.toList())), "waiting_count", waiting);
    }
}
