/*
 * Replacement for com.xuexiang.xutil.app.ActivityUtils (XUtil), not served by the registry: starts an
 * activity from the application context.
 */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> activityClass) {
        Context context = XUtil.getContext();
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
