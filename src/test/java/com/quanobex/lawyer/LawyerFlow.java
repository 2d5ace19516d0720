/*
 * Helpers for the lawyer-side tests. call posts to the test backend as a signed-in account and
 * unwraps the response envelope. openMain and startMessageService bring the app up to its main
 * screen with the message connection open. fragment, row and shows find things on screen. The
 * finders poll through AppDriver.waitFor and run the main looper in between, because Robolectric
 * lays out lists and delivers posted results only when the looper is advanced.
 */
package com.quanobex.lawyer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.module.splash.SplashActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Test helper of the lawyer-side tests (agent G): backend calls as a signed-in account, and finding views. */
final class LawyerFlow {
    private LawyerFlow() {
    }

    /** A backend call with the token; answers the envelope's data, failing on an error code. */
    static JsonObject call(String token, String path, String form) {
        // The token leads the form and a non-empty form is joined with &: call(t, p, "id=3") posts
        // token=t&id=3, while an empty form posts token=t alone.
        JsonObject env = JsonParser.parseString(AppDriver.post(AppDriver.backend(), path,
                "token=" + token + (form.isEmpty() ? "" : "&" + form))).getAsJsonObject();
        if (env.get("code").getAsInt() != 200) {
            throw new AssertionError(path + " -> " + env);
        }
        // When data is not an object, such as an array or a JSON null, an empty object is returned
        // instead of failing.
        return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : new JsonObject();
    }

    static String enc(String s) {
        // UTF-8 form encoding, so Chinese text and punctuation survive in the body; a space
        // becomes +.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * Starts the app (a lawyer's session stored), brings up the message service it starts on the
     * sign-in, and follows the app to the lawyer main screen.
     */
    static LawyerMainActivity openMain() {
        AppDriver.launch(SplashActivity.class);
        // The started service is taken up before the test follows to the main screen.
        startMessageService();
        return AppDriver.follow(LawyerMainActivity.class);
    }

    /** Brings up the message service the app started after the sign-in (Robolectric starts no service itself) and waits for its WebSocket. */
    static void startMessageService() {
        android.content.Intent[] svc = new android.content.Intent[1];
        // The one-element array carries the intent out of the lambda; started services are polled
        // from the shadow app until one appears.
        AppDriver.waitFor("message service start", () -> (svc[0] = shadowOf(AppDriver.app()).getNextStartedService()) != null);
        // create followed by startCommand (flags 0, startId 1) runs the service's lifecycle by
        // hand.
        org.robolectric.Robolectric.buildService(com.xm.shared.service.message.MessageService.class, svc[0]).create().startCommand(0, 1);
        AppDriver.waitFor("websocket open", () -> Boolean.TRUE.equals(com.xm.shared.manager.MessageManager.INSTANCE.getConnectionState().getValue()));
    }

    /** The fragment of that class in the activity (once it is there). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Holder array for the lambda. A fragment counts only once its view exists, so callers can
        // use its binding at once.
        final Object[] found = new Object[1];
        AppDriver.waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return cls.cast(found[0]);
    }

    /** Lets the main looper run with the clock moving, so posted layouts and frames happen. */
    static void frames() {
        // idleFor moves the looper clock 50 ms on and runs what became due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** AppDriver.waitFor, telling the state when it times out. */
    static void waitFor(String what, java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> state) {
        try {
            AppDriver.waitFor(what, condition);
        } catch (AssertionError e) {
            // Keeps the original timeout message and appends the state, such as the item, row and
            // height figures that row supplies.
            throw new AssertionError(e.getMessage() + " (" + state.get() + ")");
        }
    }

    /** The list row that shows the text, waiting until the list has it. */
    static View row(RecyclerView list, String text) {
        final View[] found = new View[1];
        waitFor("a row showing " + text, () -> {
            // Frames run before each scan so new items get laid out into child rows; only attached
            // children are searched, so an item outside the list's height is not found.
            frames();
            for (int k = 0; k < list.getChildCount(); k++) {
                if (AppDriver.texts(list.getChildAt(k)).stream().anyMatch(t -> t.contains(text))) {
                    found[0] = list.getChildAt(k);
                    return true;
                }
            }
            return false;
        }, () -> "list of " + list.getAdapter().getItemCount() + " items, " + list.getChildCount() + " rows, height " + list.getHeight());
        return found[0];
    }

    /** Whether some row of the list shows the text now. */
    static boolean shows(RecyclerView list, String text) {
        frames();
        for (int k = 0; k < list.getChildCount(); k++) {
            if (AppDriver.texts(list.getChildAt(k)).stream().anyMatch(t -> t.contains(text))) {
                return true;
            }
        }
        return false;
    }
}
