/*
 * One process-wide handler on the main looper: tasks posted from any thread run on the main
 * thread.
 */
package lib.app.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay.
 */
public final class HandlerUtils {
    private static final HandlerUtils INSTANCE = new HandlerUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static HandlerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The delay comes first here, the reverse of Handler.postDelayed; a delay of 0 runs the task
     * on a later turn of the main loop.
     */
    public void postDelayed(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}
