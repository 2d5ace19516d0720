/*
 * Needs no context from the caller, because the application context is fetched on each call.
 */
package app.toolkit.base.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xm.common.ktx.ApplicationKt;

/**
 * Starts an activity from the application context, in a new task, with one int extra.
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void startWithExtra(Class<? extends Activity> activityClass, String key, int value) {
        Context context = ApplicationKt.getApplicationContext();
        Intent intent = new Intent(context, activityClass).putExtra(key, value);
        // Starting from a non-activity context requires a new task; without this flag
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
