package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.R;
import com.xm.shared.manager.MessageManager;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.service.message.MessageService;

import java.time.Duration;

import org.java_websocket.client.WebSocketClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** Test helper for the chat tests: the app's start with its message service, and what a screen shows. */
final class ChatDriver {
    private static ServiceController<MessageService> service;

    private ChatDriver() {
    }

    /**
     * The app's start after sign-in: the splash screen, then the message service it starts after the
     * login (brought up from the started intent, as Android would), connected to the backend's WebSocket.
     */
    static void startApp() {
        AppDriver.launch(SplashActivity.class);
        Intent[] svc = new Intent[1];
        AppDriver.waitFor("message service start", () -> (svc[0] = shadowOf(AppDriver.app()).getNextStartedService()) != null);
        assertEquals(MessageService.class.getName(), svc[0].getComponent().getClassName());
        service = Robolectric.buildService(MessageService.class, svc[0]).create().startCommand(0, 1);
        AppDriver.waitFor("websocket open", () -> Boolean.TRUE.equals(MessageManager.INSTANCE.getConnectionState().getValue()));
    }

    /**
     * The service ends with its test (its observers are on process-wide LiveData). Its onDestroy
     * closes the WebSocket without waiting; the socket's onClose then sets connectionState from its
     * own thread and waits for the main looper. Wait for that here, running the looper: a set left
     * for after the test would be dropped with the looper's queue, and its thread, still waiting
     * on connectionState, could take the wake-up meant for the next test's socket.
     */
    static void stopService() {
        if (service != null) {
            AppDriver.waitUntilConnectSettled();
            WebSocketClient client = AppDriver.messageClient();
            service.destroy();
            service = null;
            if (client != null) {
                AppDriver.offMainThread("websocket closed", () -> {
                    try {
                        client.closeBlocking();
                    } catch (InterruptedException ignored) {
                        // the test is ending anyway
                    }
                });
            }
        }
    }

    /** Lets the main looper's clock run, so pending frames are laid out (lists bind their rows). */
    static void frame() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static String shown(View root) {
        frame();
        return String.join("|", AppDriver.texts(root));
    }

    /** The lawyer's app from its start: the messages tab, the first session (with the user), and its chat once it shows the text. */
    static ChatActivity lawyerChat(String user, String text) {
        startApp();
        LawyerMainActivity main = AppDriver.follow(LawyerMainActivity.class);
        main.findViewById(com.xm.lawyer.R.id.menu_message_center).performClick();
        RecyclerView sessions = main.findViewById(R.id.recyclerView);
        waitShown(sessions, user);
        sessions.getChildAt(0).performClick();
        ChatActivity chat = AppDriver.follow(ChatActivity.class);
        waitShown(chat.findViewById(R.id.recycler_view), text);
        return chat;
    }

    static void waitShown(View root, String text) {
        AppDriver.waitFor("\"" + text + "\" shown", () -> shown(root).contains(text));
    }

    /** The intent the app started next, which must be for the given activity. */
    static Intent started(Class<?> cls) {
        Intent intent = AppDriver.nextStarted(cls.getSimpleName());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
