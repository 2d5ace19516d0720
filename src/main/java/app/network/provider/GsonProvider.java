package app.network.provider;

import com.google.gson.Gson;

import h.b.d_2;
import j.a.b_2;

public final class GsonProvider implements b_2 {
    /**
     * Provides the single Gson setup from NetworkModule.createGson.
     */
    public static Gson provideGson() {
        return d_2.d(NetworkModule.INSTANCE.createGson());
    }
}
