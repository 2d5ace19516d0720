/*
 * Replacement for com.xuexiang.xutil.XUtil (XUtil), not served by the registry: the application context
 * the other XUtil helpers work with. The app never calls init(), so without it the context is the
 * running process's Application, asked of the framework.
 */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context context;

    private XUtil() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    context = ((Application) app).getApplicationContext();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XUtil has no application context", e);
            }
        }
        if (context == null) {
            throw new IllegalStateException("XUtil has no application context");
        }
        return context;
    }
}
