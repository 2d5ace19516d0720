/*
 * Forwards a finished login to the shared analytics helper through a single static entry point;
 * the class cannot be instantiated.
 */
package app.lib.core.analytics;

import app.share.AnalyticsHelper;

/**
 * Reports a finished login to the ad-conversion analytics.
 */
public final class LoginAnalytics {

    private LoginAnalytics() {
    }

    public static void report() {
        AnalyticsHelper.INSTANCE.reportLogin();
    }
}
