/*
 * Static accessor that returns NetworkModule's Gson, throwing NullPointerException if the module
 * returns null.
 */
package app.network.provider;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonProvider {
    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createGson());
    }
}
