package app.network.provider;

import app.api.LawyerApiService;

import h.b.d_2;
import j.a.b_2;

import retrofit2.Retrofit;

public final class LawyerApiProvider implements b_2 {
    /**
     * Expects the main Retrofit, the one without a qualifier.
     */
    public static LawyerApiService provideLawyerApi(Retrofit retrofit) {
        return d_2.d(NetworkModule.INSTANCE.createLawyerApi(retrofit));
    }
}
