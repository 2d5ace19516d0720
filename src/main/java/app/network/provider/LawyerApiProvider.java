package app.network.provider;

import app.api.LawyerApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LawyerApiProvider implements Provider {
    /**
     * Expects the main Retrofit, the one without a qualifier.
     */
    public static LawyerApiService provideLawyerApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createLawyerApi(retrofit));
    }
}
