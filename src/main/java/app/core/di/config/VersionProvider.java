/*
 * Looks up versionName in the app's own package info through the application context.
 */
package app.core.di.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xm.common.base.BaseApp;

/**
 * The app's version name from its package info.
 */
public final class VersionProvider {

    private VersionProvider() {
    }

    public static String provideVersion() {
        Context context = BaseApp.getAppContext();
        try {
            // NameNotFoundException is checked, so it must be caught even for the app's own
            // package; it and a null versionName both give the empty string.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
