package app.util.view.click;

import android.view.View;

/**
 * Guards against repeated clicks.
 */
public final class ClickUtils {

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * True when the same view was clicked less than interval ms ago; otherwise the click is recorded
     * and false is returned.
     */
    public static synchronized boolean isFastClick(View view, long interval) {
        long now = android.os.SystemClock.elapsedRealtime();
        int id = view == null ? View.NO_ID : view.getId();
        if (id == lastViewId && now - lastClickTime < interval) {
            return true;
        }
        lastViewId = id;
        lastClickTime = now;
        return false;
    }
}
