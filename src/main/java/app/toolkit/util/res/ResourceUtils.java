/*
 * Lets code without a context read colours, strings, string arrays and drawables. Every call goes
 * through the application context, so activity themes and activity-level configuration do not
 * apply.
 */
package app.toolkit.util.res;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xm.common.base.BaseApp;

/**
 * Resources read through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(int resId) {
        // ContextCompat picks the right colour getter for the device's API level.
        return ContextCompat.getColor(BaseApp.getAppContext(), resId);
    }

    public static String getString(int resId) {
        return BaseApp.getAppContext().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return BaseApp.getAppContext().getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApp.getAppContext(), resId);
    }
}
