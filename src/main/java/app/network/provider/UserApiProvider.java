package app.network.provider;

import app.api.UserApiService;

import h.b.d_2;
import j.a.b_2;

import retrofit2.Retrofit;

public final class UserApiProvider implements b_2 {
    /**
     * Expects the main Retrofit instance.
     */
    public static UserApiService provideUserApi(Retrofit retrofit) {
        return d_2.d(NetworkModule.INSTANCE.createUserApi(retrofit));
    }
}
