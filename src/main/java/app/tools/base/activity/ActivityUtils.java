/*
 * Both public starters build the intent with context() and pass it to the private startActivity.
 * That method looks up context() again and adds FLAG_ACTIVITY_NEW_TASK only when no activity is
 * alive.
 */
package app.tools.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xm.common.base.BaseApp;

import java.io.Serializable;

import base.activity.ActivityStack;

/**
 * Starts activities from the newest activity, or from the application context when none is alive.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(context(), cls));
    }

    /**
     * Starts cls with one extra.
     */
    public static void startActivity(Class<? extends Activity> cls, String key, Serializable value) {
        Intent intent = new Intent(context(), cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    private static Context context() {
        Activity top = ActivityStack.top();
        // Falls back to the application context when ActivityStack.top() returns null.
        return top != null ? top : BaseApp.getAppContext();
    }

    private static void startActivity(Intent intent) {
        Context context = context();
        if (!(context instanceof Activity)) {
            // A start from a non-activity context needs a new task; from an activity, the new
            // screen joins that activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
