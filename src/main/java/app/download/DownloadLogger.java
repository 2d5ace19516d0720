/*
 * Wraps android.util.Log under the fixed tag "DownloadManager" and skips all output whenever
 * enabled is false. error and warn pass the throwable to Log only when one is given.
 */
package app.download;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLogger {

    public final String tag;
    public boolean enabled;

    public DownloadLogger() {
        this.tag = "DownloadManager";
        this.enabled = true;
    }

    /**
     * Serves callers that omit the throwable: when bit 2 is set in mask, the throwable is replaced
     * with null before delegating.
     */
    public static /* synthetic */ void error$default(app.download.DownloadLogger logger, String message, Throwable error, int mask, Object handler) {
        if ((mask & 2) != 0) {
            error = null;
        }

        logger.error(message, error);
    }

    public static /* synthetic */ void warn$default(app.download.DownloadLogger logger, String message, Throwable error, int mask, Object handler) {
        if ((mask & 2) != 0) {
            error = null;
        }

        logger.warn(message, error);
    }

    public final void error(String message, Throwable error) {
        // A null message throws here even when logging is disabled, since this check comes first.
        Intrinsics.checkNotNullParameter(message, "message");
        if (!this.enabled) {
            return;
        }

        // A null error selects the two-argument Log overload, so no stack trace is printed.
        if (error == null) {
            Log.e(this.tag, message);
        } else {
            Log.e(this.tag, message, error);
        }
    }

    public final void verbose(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (!this.enabled) {
            return;
        }

        Log.v(this.tag, message);
    }

    public final void warn(String message, Throwable error) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (!this.enabled) {
            return;
        }

        if (error == null) {
            Log.w(this.tag, message);
        } else {
            Log.w(this.tag, message, error);
        }
    }

}
