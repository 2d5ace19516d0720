/*
 * Builds the LawyerApi from the given Retrofit through NetworkModule and rejects a null result
 * with NullPointerException through Dagger's Preconditions.
 */
package app.network.provider;

import app.api.LawyerApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LawyerApiProvider {
    public static LawyerApi provideLawyerApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createLawyerApi(retrofit));
    }
}
