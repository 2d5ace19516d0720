/*
 * Plays the second signed-in party of a chat for tests. It signs a phone number in through the
 * backend's HTTP SMS login, opens a WebSocket to the backend and announces itself with an online
 * action; after that it sends user actions and collects every incoming JSON frame. onMessage runs
 * on the socket's thread and appends frames, while await on the test thread takes them out. Both
 * hold the frames list's monitor, so a test can send an action and then block until a frame with
 * the expected code arrives. HTTP calls go to the shared backend with this peer's token put first.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import backend.BackendServer;

/**
 * Test helper: the other side of a chat, a second signed-in client that talks to the backend
 * replacement over a plain WebSocket (the frames the app's MessageManager sends) and its HTTP API.
 */
final class ChatPeer extends WebSocketClient {
    final String token;
    final int userId;
    /**
     * Frames received but not yet taken by await, oldest first. They are guarded by this list's
     * own monitor because the socket thread and the test thread both use them.
     */
    private final List<JsonObject> frames = new ArrayList<>();
    /**
     * Incremented before each send, so the first action carries 1001 and every later frame carries
     * a distinct request_id.
     */
    private int requestId = 1000;

    private ChatPeer(BackendServer backend, String token, int userId) {
        // Only the URL is set here; online opens the connection, so a freshly built peer is not
        // yet connected.
        super(URI.create(backend.webSocketUrl()));
        this.token = token;
        this.userId = userId;
    }

    /** Signs in over HTTP (SMS login) without touching the app's settings. */
    static String login(String phone, int role) {
        // Asks the backend for a verification code and reads it back with lastCode, so the login
        // needs no real SMS. The token is the data.token member of the login reply.
        BackendServer backend = AppDriver.backend();
        AppDriver.post(backend, "client_v1/verify/send-sms", "phone=" + phone);
        return data(AppDriver.post(backend, "client_v1/user/login",
                "phone=" + phone + "&role=" + role + "&type=1&verify_code=" + backend.lastCode(phone)))
                .getAsJsonObject().get("token").getAsString();
    }

    /** The backend's user id for a token. */
    static int userId(String token, int role) {
        return data(AppDriver.post(AppDriver.backend(), "client_v1/user/info", "token=" + token + "&role=" + role))
                .getAsJsonObject().getAsJsonObject("user").get("id").getAsInt();
    }

    /**
     * Parses a reply and returns its data member, which is an object or an array depending on the
     * endpoint. Gson gives null when the member is absent.
     */
    static com.google.gson.JsonElement data(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().get("data");
    }

    /** Signs in, connects and sends the online action, as the app does. */
    static ChatPeer online(String phone, int role) {
        String token = login(phone, role);
        ChatPeer peer = new ChatPeer(AppDriver.backend(), token, userId(token, role));
        try {
            // Connecting is bounded at 10 seconds. A false result fails the test rather than
            // leaving an unconnected peer to time out later in await.
            if (!peer.connectBlocking(10, TimeUnit.SECONDS)) {
                fail("peer could not connect");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Waits for the code 2 frame that answers the online action and discards it, so no later
        // send or await runs before the sign-in over the socket is acknowledged.
        peer.action("online", "\"token\":\"" + token + "\",\"user_role\":\"" + role + "\"");
        peer.await(2);
        return peer;
    }

    void action(String action, String fields) {
        // Fields are inserted verbatim after a comma, so callers pass ready-made, already escaped
        // JSON members. An empty string adds nothing. For example, action("online",
        // "\"token\":\"t\"") as the first call sends
        // {"method":"user","action":"online","request_id":1001,"token":"t"}.
        send("{\"method\":\"user\",\"action\":\"" + action + "\",\"request_id\":" + (++requestId)
                + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    /** Sends a chat message (the app's WebSocketApi.sendMessage) and returns the stored message. */
    JsonObject say(int toUserId, int type, String title, String content) {
        // Type is sent as a JSON string and title and content go in unescaped, which is why
        // callers pre-escape backslashes. The returned object is the data of the code 6 frame that
        // answers the send.
        action("send", "\"to_user_id\":" + toUserId + ",\"type\":\"" + type + "\",\"title\":\"" + title
                + "\",\"content\":\"" + content + "\",\"extended_data\":\"\"");
        return await(6).getAsJsonObject("data");
    }

    /** A backend HTTP call as this client. */
    String post(String path, String form) {
        return AppDriver.post(AppDriver.backend(), path, "token=" + token + (form.isEmpty() ? "" : "&" + form));
    }

    /** The next frame with this code (taken from those received), waiting for it to come. */
    JsonObject await(int code) {
        // One 15 second deadline covers the whole call, however many unrelated frames wake it in
        // between.
        long end = System.currentTimeMillis() + 15_000;
        synchronized (frames) {
            while (true) {
                // Scans oldest first and removes only the first match, so each frame is consumed
                // once. Frames with other codes, such as pushes arriving while waiting for a
                // send's answer, stay for later calls.
                for (int i = 0; i < frames.size(); i++) {
                    if (frames.get(i).get("code").getAsInt() == code) {
                        return frames.remove(i);
                    }
                }
                long left = end - System.currentTimeMillis();
                // The deadline is checked before waiting because wait(0) would block with no
                // limit. fail throws, so the loop never waits on a non-positive time.
                if (left <= 0) {
                    fail("peer got no frame with code " + code + "; got " + frames);
                }
                try {
                    // wait releases the monitor so onMessage can add frames. Any wake-up, early or
                    // spurious, simply rescans the list.
                    frames.wait(left);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {
        synchronized (frames) {
            // Every message must be a JSON object with a code member, or the scan in await fails
            // when it reaches that frame.
            frames.add(JsonParser.parseString(message).getAsJsonObject());
            frames.notifyAll();
        }
    }

    /**
     * The callbacks record nothing. A dropped or failed connection therefore shows up only as an
     * await timeout, with the frames received so far in the failure message.
     */
    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
