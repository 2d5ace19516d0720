/*
 * Wraps a Java-WebSocket client so each connection event is logged and then handed to a
 * WebSocketListener. Incoming text has unicode escapes decoded and an empty data array rewritten
 * to an empty object before it is logged and delivered, the same rewrite EmptyDataInterceptor
 * applies to HTTP responses. Outgoing text is logged before it is sent.
 */
package app.websocket;

import com.xm.common.ktx.StringKt;

import app.logging2.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public final class EventWebSocketClient extends WebSocketClient {
    public final WebSocketListener listener;
    public final String tag;
    public final Logger logger;

    public EventWebSocketClient(String serverUrl, WebSocketListener eventListener) throws URISyntaxException {
        // The URI is built in the super call before the null checks run, so a malformed URL fails
        // with URISyntaxException and a null one fails in the URI constructor.
        super(new URI(serverUrl));
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.listener = eventListener;
        String simpleName = Reflection.getOrCreateKotlinClass(EventWebSocketClient.class).getSimpleName();
        Objects.requireNonNull(simpleName);
        this.tag = simpleName;
        logger = new Logger(tag);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        logger.d(tag, "web socket on close: " + reason + ", remote: " + remote);
        listener.onClose(code, reason, remote);
    }

    @Override
    public void onError(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        logger.errorTagged(tag, "web socket on error", ex);
        listener.onError(ex);
    }

    @Override
    public void onMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String decodeMessage = StringKt.unicode2String(message);
        // Same pattern as the HTTP interceptor: at most one whitespace character on each side of
        // the colon, and every occurrence of the first matched text is replaced.
        final Matcher matcher = Pattern.compile("\"data\"\\s?\\:\\s?\\[\\]").matcher(decodeMessage);
        if (matcher.find()) {
            Intrinsics.checkNotNullExpressionValue(matcher.group(), "find");
            decodeMessage = StringsKt.replace(decodeMessage, matcher.group(), "\"data\":{}", false);
        }
        logger.d(tag, Intrinsics.stringPlus("web socket on message: ", decodeMessage));
        // The listener receives the decoded, rewritten text, not the raw frame.
        listener.onMessage(decodeMessage);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Intrinsics.checkNotNullParameter(handshakedata, "handshakedata");
        logger.d(tag, "web socket open");
        listener.onOpen();
    }

    @Override
    public void send(String text) {
        logger.log(Intrinsics.stringPlus("send message: ", text));
        super.send(text);
    }

    /**
     * Each callback is invoked after the client has logged the matching event.
     */
    public interface WebSocketListener {
        void onOpen();
        void onMessage(String message);
        void onError(Exception e);
        void onClose(int code, String reason, boolean remote);
    }
}
