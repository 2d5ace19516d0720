package app.network.provider;

import app.api.SharedApiService;

import h.b.d_2;
import j.a.b_2;

import retrofit2.Retrofit;

public final class SharedApiProvider implements b_2 {
    /**
     * Expects the main Retrofit, the one without a qualifier.
     */
    public static SharedApiService provideSharedApi(Retrofit retrofit) {
        return d_2.d(NetworkModule.INSTANCE.createSharedApi(retrofit));
    }
}
