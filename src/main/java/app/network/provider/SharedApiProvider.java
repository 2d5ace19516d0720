package app.network.provider;

import app.api.SharedApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SharedApiProvider implements Provider {
    /**
     * Expects the main Retrofit, the one without a qualifier.
     */
    public static SharedApiService provideSharedApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSharedApi(retrofit));
    }
}
