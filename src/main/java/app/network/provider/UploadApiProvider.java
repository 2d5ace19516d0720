package app.network.provider;

import app.api.UploadApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadApiProvider implements Provider {
    /**
     * Must receive the "upload_retrofit" instance, or uploads skip the multipart interceptor.
     */
    public static UploadApiService provideUploadApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUploadApi(retrofit));
    }
}
