/*
 * Holds one process-wide pair of execution targets for downloads: an eagerly created instance with
 * a main-looper handler and a three-thread pool.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where download work runs: the transfers on a background pool, the progress notices on the main
 * thread.
 */
public final class DownloadDispatcher {
    public static final DownloadDispatcher instance = new DownloadDispatcher();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Fixed at three threads, so at most three tasks transfer at once and later tasks wait in the
     * pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private DownloadDispatcher() {
    }

    /**
     * The main-thread handler that publishes task progress.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * DownloadManager.start submits each task's transfer here.
     */
    public ExecutorService getExecutor() {
        return executor;
    }
}
