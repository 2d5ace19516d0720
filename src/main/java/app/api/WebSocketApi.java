/*
 * Describes socket requests as interface methods: each carries a @WebSocketAction holding an
 * action name, a method value and a resultCode, and its arguments are keyed by @Named names. Each
 * returns an Observable of WebSocketResult typed by its payload. DefaultArgs fills in omitted
 * arguments, taking the online defaults from the Settings singleton when it is called.
 */
package app.api;

import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.OnlineResult;
import com.xm.shared.model.databean.SessionResult;
import com.xm.shared.model.databean.WebSocketResult;
import com.xm.shared.setting.Settings;

import io.reactivex.Observable;

import app.websocket.WebSocketAction;

import javax.inject.Named;

public interface WebSocketApi {

    /**
     * Both arguments are strings; the role default in DefaultArgs is the Settings role type turned
     * into text with String.valueOf.
     */
    @WebSocketAction(action = "online", method = "user", resultCode = 2)
    Observable<WebSocketResult<OnlineResult>> markAsOnline(@Named("token") String token,
                                                           @Named("user_role") String user_role);

    @WebSocketAction(action = "chat-unread2", method = "user", resultCode = 4)
    Observable<WebSocketResult<ListResult<MessageInfo>>> getUnreadMessages(@Named("session_id") String session_id);

    /**
     * Both ids are passed as strings, unlike sendMessage and openSession, which take to_user_id as
     * an int.
     */
    @WebSocketAction(action = "chat-readed", method = "user", resultCode = 5)
    Observable<WebSocketResult<Object>> markChatRead(@Named("session_id") String session_id,
                                                     @Named("chat_id") String chat_id);

    /**
     * websocket 发送消息<p>
     */
    @WebSocketAction(action = "send", method = "user", resultCode = 6)
    Observable<WebSocketResult<Object>> sendMessage(@Named("to_user_id") int to_user_id,
                                                    @Named("type") String type,
                                                    @Named("title") String title,
                                                    @Named("content") String content,
                                                    @Named("extended_data") String extended_data,
                                                    @Named("msg_token") String msg_token);

    /**
     * 打开与对方之间的会话<p>
     */
    @WebSocketAction(action = "open-session", method = "user", resultCode = 17)
    Observable<WebSocketResult<SessionResult>> openSession(@Named("to_user_id") int to_user_id,
                                                           @Named("msg_token") String msg_token);

    final class DefaultArgs {
        public static Observable markAsOnline(WebSocketApi api, String token, String user_role, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: markAsOnline");
            }
            // Defaults are read from Settings.INSTANCE on every call, so a token changed later is
            // picked up; bit 1 covers token and bit 2 user_role.
            return api.markAsOnline((mask & 1) != 0 ? Settings.INSTANCE.getToken() : token,
                    (mask & 2) != 0 ? String.valueOf(Settings.INSTANCE.getRoleType()) : user_role);
        }

        public static Observable openSession(WebSocketApi api, int to_user_id, String msg_token, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openSession");
            }
            // Only msg_token has a default, under bit 2; to_user_id is always forwarded.
            return api.openSession(to_user_id,
                    (mask & 2) != 0 ? "deprecated(the field is not used so far)" : msg_token);
        }

        public static Observable sendMessage(WebSocketApi api, int to_user_id, String type, String title, String content, String extended_data, String msg_token, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
            }
            // Bits 2, 16 and 32 map to type, extended_data and msg_token; mask 50 sends type "1",
            // an empty extended_data and the fixed msg_token text, while to_user_id, title and
            // content always pass through.
            return api.sendMessage(to_user_id, (mask & 2) != 0 ? "1" : type, title, content,
                    (mask & 16) != 0 ? "" : extended_data,
                    (mask & 32) != 0 ? "deprecated(the field is not used so far)" : msg_token);
        }

    }
}
