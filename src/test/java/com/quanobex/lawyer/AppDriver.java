package com.quanobex.lawyer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Test helper: runs the app under Robolectric against the backend replacement (stubs/server), the way
 * the app itself gets from one screen to the next: the activity an app screen starts is taken from the
 * started intent and brought up with that intent.
 */
public final class AppDriver {
    private static BackendServer server;

    private AppDriver() {
    }

    /** The backend replacement for this JVM, started once; the app's settings point at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("lawyer.server.url", server.baseUrl());
            System.setProperty("lawyer.websocket.url", server.webSocketUrl());
            System.setProperty("lawyer.wechat.url", server.baseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(() -> server.stop()));
        }
        return server;
    }

    /**
     * Signs in at the backend as the app's SMS login does (send-sms, then login with the code the
     * backend made) and stores the session as the app does after a login; returns the token.
     */
    public static String signIn(String phone, int role) {
        BackendServer backend = backend();
        post(backend, "client_v1/verify/send-sms", "phone=" + phone);
        String reply = post(backend, "client_v1/user/login",
                "phone=" + phone + "&role=" + role + "&type=1&verify_code=" + backend.lastCode(phone));
        String token = com.google.gson.JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        com.xm.shared.setting.Settings.INSTANCE.setAgreePrivacy(true);
        com.xm.shared.setting.Settings.INSTANCE.setRoleType(role);
        com.xm.shared.setting.Settings.INSTANCE.saveToken(token);
        return token;
    }

    /** A form POST straight to the backend (test set-up only). */
    public static String post(BackendServer backend, String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Classes whose static (or Kotlin object) LiveData hold the app's shared state. */
    private static final String[] STATE_HOLDERS = {
        "app.event.model.LiveDataStore", "app.selfinfo.SelfInfoLiveData",
        "com.xm.shared.manager.SmsSendManager", "com.xm.shared.manager.LoginManager",
        "com.xm.shared.manager.MessageManager"};

    /**
     * The app keeps its state in process-wide singletons, which Robolectric does not reset between
     * the tests of one class: clear the stored settings and the shared LiveData, as a fresh install
     * would have them.
     */
    public static void resetAppState() {
        try {
            // the app reads its context from a static taken when first used: point it at this test's app
            java.lang.reflect.Field ctx = com.xm.common.ktx.ApplicationKt.class.getDeclaredField("applicationContext");
            java.lang.reflect.Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            unsafe.putObject(unsafe.staticFieldBase(ctx), unsafe.staticFieldOffset(ctx), app());
            com.xm.shared.setting.Settings.INSTANCE.getKv().clear().commit();
            com.xm.shared.setting.Settings.INSTANCE.getPrefs().edit().clear().commit();
            com.xm.shared.manager.SmsSendManager.INSTANCE.setCooldownDeadline(0L); // no code sent yet
            java.lang.reflect.Field data = androidx.lifecycle.LiveData.class.getDeclaredField("mData");
            java.lang.reflect.Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion");
            java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
            data.setAccessible(true);
            version.setAccessible(true);
            notSet.setAccessible(true);
            for (String name : STATE_HOLDERS) {
                Class<?> holder = Class.forName(name);
                Object instance = null;
                try {
                    instance = holder.getField("INSTANCE").get(null);
                } catch (NoSuchFieldException ignored) {
                    // a Java class with static fields
                }
                for (java.lang.reflect.Field f : holder.getDeclaredFields()) {
                    boolean isStatic = java.lang.reflect.Modifier.isStatic(f.getModifiers());
                    if (!androidx.lifecycle.LiveData.class.isAssignableFrom(f.getType()) || (!isStatic && instance == null)) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object liveData = f.get(isStatic ? null : instance);
                    if (liveData != null) {
                        unset((androidx.lifecycle.LiveData<?>) liveData);
                        if (liveData instanceof com.quaratia.safelivedata.SafeLiveData) {
                            // a SafeLiveData keeps its value in the LiveData it wraps
                            unset(((com.quaratia.safelivedata.SafeLiveData<?>) liveData).liveData);
                        }
                    }
                }
            }
            // the message service's WebSocket ends with the process: close the last test's one and
            // give connectionState its initial value (false), which MessageService checks
            // (its onClose sets a LiveData on the main thread, so the main looper runs while it closes)
            waitUntilConnectSettled();
            offMainThread("websocket closed", () -> com.xm.shared.manager.MessageManager.INSTANCE.disconnectClient(true));
            com.xm.shared.manager.MessageManager.INSTANCE.clearHandlers();
            com.xm.shared.manager.MessageManager.INSTANCE.getConnectionState().setValue(false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Makes a LiveData hold no value, as a fresh process has it; observers that stay registered
     * (observeForever from an earlier test) are set back too, so they hear the next value.
     */
    private static void unset(androidx.lifecycle.LiveData<?> liveData) throws ReflectiveOperationException {
        java.lang.reflect.Field data = androidx.lifecycle.LiveData.class.getDeclaredField("mData");
        java.lang.reflect.Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion");
        java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
        java.lang.reflect.Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        java.lang.reflect.Field lastVersion = Class.forName("androidx.lifecycle.LiveData$ObserverWrapper").getDeclaredField("mLastVersion");
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {data, version, notSet, observers, lastVersion}) {
            f.setAccessible(true);
        }
        data.set(liveData, notSet.get(null));
        version.set(liveData, -1);
        for (Object entry : (Iterable<?>) observers.get(liveData)) {
            lastVersion.set(((java.util.Map.Entry<?, ?>) entry).getValue(), -1);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Waits while the message client is still connecting: the WebSocket library drops a close
     * that comes before its connect thread has connected, and closeBlocking then waits for good.
     */
    static void waitUntilConnectSettled() {
        waitFor("websocket connected", () -> {
            org.java_websocket.client.WebSocketClient client = messageClient();
            return client == null || client.getReadyState() != org.java_websocket.enums.ReadyState.NOT_YET_CONNECTED;
        });
    }

    /** The message service's WebSocket client, which MessageManager keeps private. */
    static org.java_websocket.client.WebSocketClient messageClient() {
        try {
            java.lang.reflect.Field f = com.xm.shared.manager.MessageManager.class.getDeclaredField("client");
            f.setAccessible(true);
            return (org.java_websocket.client.WebSocketClient) f.get(com.xm.shared.manager.MessageManager.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs work on a thread of its own while the main looper runs, for work that waits on the main thread. */
    public static void offMainThread(String what, Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        waitFor(what, () -> !thread.isAlive());
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets pending work run for a while (e.g. a request that should change nothing). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        LAUNCHED.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    /**
     * Destroys the activities launched so far, so that their observers of the app's process-wide
     * LiveData do not react in the next test of the same JVM (call it from an @After).
     */
    public static void closeActivities() {
        for (ActivityController<?> c : LAUNCHED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that is already gone or cannot be closed cleanly
            }
        }
        LAUNCHED.clear();
    }

    /** The launched activity comes back to the front, as when the screen above it closes. */
    public static void backTo(Activity activity) {
        for (ActivityController<?> c : LAUNCHED) {
            if (c.get() == activity) {
                c.pause().stop().restart().start().resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    /** The next intent the app started (from any context), waiting for it to come. */
    public static Intent nextStarted(String what) {
        final Intent[] found = new Intent[1];
        waitFor(what, () -> (found[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Brings up the activity the app started next; it must be of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted(expected.getSimpleName());
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getName() + " to start, got " + intent.getComponent().getClassName());
        }
        return launch(expected, intent);
    }

    /**
     * Lays out the list's window on a 360×640 dp screen and returns the row at the position, which
     * must stand on that screen with a height (so a list that its layout squeezes or hides fails).
     */
    public static View onScreen(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out (list " + list.getWidth() + "x" + list.getHeight() + ")", holder);
        Rect shown = new Rect();
        assertTrue("row " + position + " on screen", holder.itemView.getHeight() > 0
            && holder.itemView.getGlobalVisibleRect(shown) && shown.height() > 0);
        return holder.itemView;
    }

    /**
     * Scrolls a control of a screen taller than the 360×640 dp screen into view, as a user would, and
     * returns it; it must then stand whole on that screen with a height.
     */
    public static View reach(View control) {
        layOut(control);
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(control.getResources().getResourceEntryName(control.getId()) + " on screen", control.getHeight() > 0
            && control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight());
        return control;
    }

    private static void layOut(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * dp), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(Math.round(640 * dp), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Texts of every visible TextView under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
