/*
 * Looks up the Hilt-generated application component from any context by going through its
 * application context, so an activity or service context yields the same component as the
 * application itself.
 */
package di.component.android.holder;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application component of the app that the context belongs to.
 */
public final class ApplicationComponentHolder {

    private ApplicationComponentHolder() {
    }

    public static Object get(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The application " + application + " holds no component");
        }
        // Returned as Object, so the caller casts it to the component or entry-point interface it
        // needs.
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
