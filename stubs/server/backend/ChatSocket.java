/*
 * Stand-in for the app's backend (the real service cannot be had): the chat WebSocket of the replacement
 * server (app/api/WebSocketApi.java, com/xm/shared/manager/MessageManager.kt, app/message/handler/*) and the
 * chat HTTP calls (client_v1/chat/session, client_v1/chat/list). Frames from the app are
 * {method:"user", action, request_id, ...}; replies and pushes carry a numeric code: 2 online, -2 loading,
 * 4 unread list, 5 read, 6 send result, 7 new message, 13 event, 17 open-session, 21 unread message,
 * 0 ping, 1 system notification.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;

import static backend.BackendServer.bad;
import static backend.BackendServer.forbidden;
import static backend.BackendServer.notFound;
import static backend.Store.b;
import static backend.Store.desc;
import static backend.Store.i;
import static backend.Store.list;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;

final class ChatSocket extends WebSocketServer {
    private final Store st;
    private final Map<WebSocket, Integer> online = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    ChatSocket(Store st, InetSocketAddress address) {
        super(address);
        this.st = st;
        setReuseAddr(true);
    }

    void begin() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (failure != null) throw new IOException("WebSocket server: " + failure, failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        online.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        } else {
            System.out.println("[backend] websocket error: " + ex);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String action = s(m, "action");
        int rid = i(m, "request_id");
        synchronized (st) {
            try {
                handle(conn, action, m, rid);
            } catch (RuntimeException e) {
                int code = e instanceof ApiError ? ((ApiError) e).code : 400;
                System.out.println("[backend] ws " + action + " -> " + code + " " + e.getMessage());
                send(conn, frame(code, String.valueOf(e.getMessage()), new JsonObject(), rid));
            }
        }
    }

    private void handle(WebSocket conn, String action, JsonObject m, int rid) {
        if (action.equals("ping")) {
            send(conn, frame(0, "ping", new JsonObject(), 0));
            return;
        }
        if (action.equals("online")) {
            Integer uid = st.tokens.get(s(m, "token"));
            if (uid == null || i(st.user(uid), "status") != 1) throw new ApiError(BackendServer.INVALID_TOKEN, "sign-in expired, please sign in again");
            online.put(conn, uid);
            send(conn, frame(-2, "loading", new JsonObject(), 0));
            send(conn, frame(2, "online", obj("user_id", uid, "user_role", i(m, "user_role")), rid));
            for (JsonObject sess : sessionsOf(uid)) {
                List<JsonObject> unread = unread(sess, uid);
                if (!unread.isEmpty()) send(conn, frame(21, "unread", messageView(unread.get(unread.size() - 1)), 0));
            }
            return;
        }
        Integer uid = online.get(conn);
        if (uid == null) throw new ApiError(BackendServer.INVALID_TOKEN, "not online: send the online action first");
        switch (action) {
            case "open-session": {
                JsonObject sess = session(uid, i(m, "to_user_id"));
                send(conn, frame(17, "open-session", obj("session_id", i(sess, "id"), "msg_token", s(sess, "msg_token")), rid));
                break;
            }
            case "chat-unread2": {
                JsonObject sess = participant(uid, i(m, "session_id"));
                send(conn, frame(4, "chat-unread", list(unread(sess, uid).stream().map(this::messageView).collect(Collectors.toList())), rid));
                break;
            }
            case "chat-readed": {
                JsonObject sess = participant(uid, i(m, "session_id"));
                Set<String> ids = new HashSet<>(List.of(s(m, "chat_id").split("[|,]")));
                int n = 0;
                for (JsonObject msg : unread(sess, uid)) {
                    if (ids.contains(String.valueOf(i(msg, "id")))) {
                        msg.addProperty("read_time", Store.now());
                        n++;
                    }
                }
                send(conn, frame(5, "chat-readed", obj("session_id", i(sess, "id"), "chat_id", s(m, "chat_id"), "count", n), rid));
                break;
            }
            case "send": {
                JsonObject msg = store(uid, m);
                JsonObject view = messageView(msg);
                send(conn, frame(6, "send", view, rid));
                push(i(msg, "to_user_id"), 7, "new message", view);
                break;
            }
            default:
                throw bad("unknown action " + action);
        }
    }

    static JsonObject frame(int code, String msg, Object data, int requestId) {
        return obj("code", code, "msg", msg, "data", data, "request_id", requestId);
    }

    private static void send(WebSocket conn, JsonObject frame) {
        if (conn.isOpen()) conn.send(Store.GSON.toJson(frame));
    }

    /** Sends a push frame to every connection the user has signed in on. */
    void push(int userId, int code, String msg, Object data) {
        online.forEach((conn, uid) -> {
            if (uid == userId) send(conn, frame(code, msg, data, 0));
        });
    }

    int onlineLawyers() {
        return (int) online.values().stream().distinct().filter(uid -> st.certified(st.lawyerOf(uid))).count();
    }

    // ---- sessions and messages ----

    private List<JsonObject> sessionsOf(int uid) {
        List<JsonObject> l = st.where("sessions", x -> i(x, "from_user_id") == uid || i(x, "to_user_id") == uid);
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "updated_at")).thenComparingInt(x -> i(x, "id")).reversed());
        return l;
    }

    private JsonObject participant(int uid, int sessionId) {
        JsonObject sess = st.byId("sessions", sessionId);
        if (sess == null) throw notFound("session");
        if (i(sess, "from_user_id") != uid && i(sess, "to_user_id") != uid) throw forbidden("not your session");
        return sess;
    }

    private JsonObject session(int uid, int other) {
        JsonObject u = st.user(other);
        if (u == null || i(u, "status") != 1) throw notFound("user");
        if (other == uid) throw bad("cannot chat with yourself");
        for (JsonObject x : st.t("sessions")) {
            if ((i(x, "from_user_id") == uid && i(x, "to_user_id") == other) || (i(x, "from_user_id") == other && i(x, "to_user_id") == uid)) return x;
        }
        JsonObject l = st.certified(st.lawyerOf(other)) ? st.lawyerOf(other) : st.lawyerOf(uid);
        return st.insert("sessions", obj("from_user_id", uid, "to_user_id", other, "lawyer_id", st.certified(l) ? i(l, "id") : 0,
                "msg_token", Store.hex(8)));
    }

    private List<JsonObject> unread(JsonObject sess, int uid) {
        return st.where("messages", x -> i(x, "session_id") == i(sess, "id") && i(x, "to_user_id") == uid && s(x, "read_time").isEmpty());
    }

    private JsonObject store(int uid, JsonObject m) {
        int type = i(m, "type");
        String content = s(m, "content");
        JsonObject sess = session(uid, i(m, "to_user_id"));
        JsonObject msg = obj("session_id", i(sess, "id"), "from_user_id", uid, "to_user_id", i(m, "to_user_id"), "type", type,
                "title", s(m, "title"), "content", content, "extended_data", s(m, "extended_data"), "read_time", "", "ref", 0);
        if (type == 2 || type == 3) {
            JsonObject up = st.upload(content);
            if (up == null && !content.startsWith("http")) throw notFound("file");
            if (up != null) msg.addProperty("ref", i(up, "id"));
        } else if (type == 6 || type == 7) {
            JsonObject c = st.byId("consulting", BackendServer.parse(content));
            if (c == null) throw notFound("consultation");
            JsonObject l = st.lawyerOf(uid);
            if (type == 7 && (l == null || i(c, "received_lawyer_id") != i(l, "id"))) throw forbidden("not your offer");
            msg.addProperty("ref", i(c, "id"));
        } else if (content.isEmpty()) {
            throw bad("empty message");
        }
        st.insert("messages", msg);
        msg.addProperty("create_time", s(msg, "created_at"));
        Store.touch(sess);
        return msg;
    }

    JsonObject messageView(JsonObject m) {
        JsonObject sess = st.byId("sessions", i(m, "session_id"));
        JsonObject from = st.user(i(m, "from_user_id"));
        int type = i(m, "type");
        JsonObject v = obj("id", i(m, "id"), "session_id", i(m, "session_id"), "from_user_id", i(m, "from_user_id"),
                "to_user_id", i(m, "to_user_id"), "lawyer_id", i(sess, "lawyer_id"), "type", type, "title", s(m, "title"),
                "content", s(m, "content"), "extended_data", s(m, "extended_data"), "create_time", s(m, "create_time"),
                "read_time", s(m, "read_time").isEmpty() ? null : s(m, "read_time"),
                "from_user_nickname", st.displayName(i(from, "id")), "from_user_profile_photo", st.url(s(from, "profile_photo")),
                "consulting_content", null, "exclusive_service", null, "order", null, "order_title", null, "order_fee", null,
                "order_cover_img", null, "order_trade_no", null, "order_status", null, "order_pay_status", null,
                "img_thumbnail", null, "file_url", null, "file_title", null, "file_size", null, "img_width", null, "img_height", null);
        if (type == 2 || type == 3) {
            JsonObject up = st.byId("uploads", i(m, "ref"));
            String url = up == null ? s(m, "content") : st.fileUrl(up);
            v.addProperty("file_url", url);
            v.addProperty("img_thumbnail", url);
            v.addProperty("file_title", up == null ? url.substring(url.lastIndexOf('/') + 1) : s(up, "file_name"));
            v.addProperty("file_size", up == null ? "" : String.valueOf(i(up, "size")));
            JsonObject ext = up == null ? null : parseObject(s(up, "extended_data"));
            if (ext != null && ext.has("img_width")) {
                v.addProperty("img_width", i(ext, "img_width"));
                v.addProperty("img_height", i(ext, "img_height"));
            }
        } else if (type == 6 || type == 7) {
            JsonObject c = st.byId("consulting", i(m, "ref"));
            v.add("consulting_content", st.consultView(c, i(m, "to_user_id")));
            if (type == 7) {
                JsonObject o = st.orderByTradeNo(s(c, "trade_no"));
                v.addProperty("order_title", st.serviceTitle(c));
                v.addProperty("order_fee", Store.money(Store.d(c, "total_fee")));
                v.addProperty("order_cover_img", "");
                v.addProperty("order_trade_no", s(c, "trade_no"));
                v.addProperty("order_status", st.serviceStatus(c));
                v.addProperty("order_pay_status", b(c, "paid") ? 1 : 0);
                v.add("order", obj("body", s(o, "subject"), "category", 3, "channel", s(o, "pay_channel"), "created_at", s(o, "created_at"),
                        "method", "app", "out_trade_no", s(o, "trade_no"), "payment_at", s(o, "payment_at"), "status", i(o, "status"),
                        "subject", s(o, "subject"), "total_amount", Store.money(Store.d(o, "amount")), "trade_no", s(o, "trade_no"),
                        "trade_remarks", "", "updated_at", s(o, "updated_at"), "user_id", i(o, "user_id"), "user_remarks", ""));
            }
        }
        return v;
    }

    private static JsonObject parseObject(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    JsonObject chatBean(JsonObject sess, int viewer) {
        int from = i(sess, "from_user_id");
        int to = i(sess, "to_user_id");
        int other = from == viewer ? to : from;
        List<JsonObject> msgs = desc(st.where("messages", x -> i(x, "session_id") == i(sess, "id")));
        return obj("id", i(sess, "id"), "from_user_id", from, "to_user_id", to, "create_time", s(sess, "created_at"),
                "update_time", s(sess, "updated_at"), "nickname", st.displayName(other), "profile_photo", st.url(s(st.user(other), "profile_photo")),
                "from_news_count", unread(sess, from).size(), "to_news_count", unread(sess, to).size(),
                "latest_message", msgs.isEmpty() ? null : messageView(msgs.get(0)));
    }

    static void register(Map<String, Handler> r) {
        r.put("client_v1/chat/session", q -> {
            int uid = q.uid();
            ChatSocket ws = q.st.socket;
            return list(page(ws.sessionsOf(uid), q.oi("last_id"), q.i("page_count")).stream().map(x -> ws.chatBean(x, uid))
                    .collect(Collectors.toList()));
        });
        r.put("client_v1/chat/list", q -> {
            int uid = q.uid();
            ChatSocket ws = q.st.socket;
            JsonObject sess = ws.participant(uid, q.i("session_id"));
            return list(page(desc(q.st.where("messages", x -> i(x, "session_id") == i(sess, "id"))), q.oi("last_id"), q.i("page_count"))
                    .stream().map(ws::messageView).collect(Collectors.toList()));
        });
    }
}
