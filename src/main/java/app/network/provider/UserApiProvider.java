/*
 * Creates the UserApi proxy from the given Retrofit through NetworkModule and throws
 * NullPointerException on a null result.
 */
package app.network.provider;

import app.api.UserApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiProvider {
    public static UserApi provideUserApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUserApi(retrofit));
    }
}
