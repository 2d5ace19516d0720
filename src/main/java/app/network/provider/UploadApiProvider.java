/*
 * Creates the UploadApi from the given Retrofit, which NetworkModule marks as the upload_retrofit
 * binding, and rejects a null result.
 */
package app.network.provider;

import app.api.UploadApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadApiProvider {
    public static UploadApi provideUploadApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUploadApi(retrofit));
    }
}
