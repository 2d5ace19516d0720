/*
 * Two static hooks called at application start.
 */
package lib.sdk.core;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import app.logging2.Logger;

/**
 * Starts the libraries the app needs from its first moment: the router that the route classes use.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void attach(Application application) {
        // Routes can be navigated only after this init has run.
        ARouter.init(application);
    }

    /**
     * Debug builds log every level; other builds from debug up.
     */
    public static void setDebug(boolean debug) {
        // AppLibrary's loggers read this level when they are made, so call this before
        // AppLibrary.init and before any loggers are created.
        Logger.globalLevel = debug ? Log.VERBOSE : Log.DEBUG;
    }
}
