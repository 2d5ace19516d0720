/*
 * Application entry point that publishes itself as a static context. It then initializes the
 * logger, network and app libraries, and attaches the SDK with a debug flag that is always false.
 * On terminate it closes the library bus.
 */
package com.xm.common.base;

import android.app.Application;
import android.content.Context;

import lib.app.base.core.runtime.AppLibrary;
import lib.sdk.core.SdkInitializer;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApp extends Application {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void init(Application app) {
        SdkInitializer.attach(app);
        SdkInitializer.setDebug(isDebug());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getAppContext is non-null before ApplicationKt loads, because that
        // class's static initializer fails on null.
        appContext = this;
        AppLibrary.initLogger();
        AppLibrary.initNetwork();
        AppLibrary.init(this);
        init(this);
        /**
         * 配置AutoSize是否跟随系统字体大小
         */
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppLibrary.getBus().close();
    }

    public static boolean isDebug() {
        return false;
    }
}
