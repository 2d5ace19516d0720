/*
 * Caches the application context from BaseApp once, when this class is first loaded.
 */
package com.xm.common.ktx;

import android.content.Context;

import com.xm.common.base.BaseApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用程序上下文
 */
public final class ApplicationKt {
    private static final Context applicationContext;

    static {
        // Precondition: BaseApp.onCreate must already have run, otherwise this null check throws
        // and class initialization fails.
        Context appContext = BaseApp.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "<clinit>");
        applicationContext = appContext;
    }

    public static final Context getApplicationContext() {
        return applicationContext;
    }
}
