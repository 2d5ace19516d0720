package app.network.provider;

import app.api.UserApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiProvider implements Provider {
    /**
     * Expects the main Retrofit instance.
     */
    public static UserApiService provideUserApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUserApi(retrofit));
    }
}
