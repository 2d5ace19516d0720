/*
 * Gives typed access to components. An activity is handed straight to ComponentResolver. For
 * application lookups, the holder comes from ApplicationComponentHolder.
 */
package app.component.android;

import android.app.Activity;
import android.content.Context;

import app.component.ComponentResolver;
import di.component.android.holder.ApplicationComponentHolder;

public final class ComponentProvidersKt {
    public static <T> T getActivityComponent(Activity activity, Class<T> componentType) {
        return ComponentResolver.findComponent(activity, componentType);
    }

    public static <T> T getApplicationComponent(Context context, Class<T> componentType) {
        // Using getApplicationContext lets any Context, whether an activity, service or
        // application, lead to the same holder lookup.
        return ComponentResolver.findComponent(ApplicationComponentHolder.get(context.getApplicationContext()), componentType);
    }
}
