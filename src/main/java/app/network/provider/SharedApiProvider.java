/*
 * Creates a UserApi from the given Retrofit through createSharedApi, the same interface
 * UserApiProvider builds, with a non-null check.
 */
package app.network.provider;

import app.api.UserApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SharedApiProvider {
    public static UserApi provideSharedApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSharedApi(retrofit));
    }
}
