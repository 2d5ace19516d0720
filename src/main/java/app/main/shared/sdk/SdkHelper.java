/*
 * Starts the SDKs through the shared singleton in a fixed order. Analytics is configured first,
 * then the SDKs are initialised, and the file opener starts last. Callers reach it through
 * INSTANCE, because the constructor is private.
 */
package app.main.shared.sdk;

import app.share.AnalyticsHelper;
import app.share.FileOpener;

/**
 * Starts the SDKs that may only run once the privacy consent is given and the session is valid.
 */
public final class SdkHelper {
    public static final SdkHelper INSTANCE = new SdkHelper();

    private SdkHelper() {
    }

    public final void initSdk() {
        AnalyticsHelper.INSTANCE.configureAnalytics();
        AnalyticsHelper.INSTANCE.initSdks();
        FileOpener.INSTANCE.init();
    }
}
