package app.network.provider;

import app.api.UploadApiService;

import h.b.d_2;
import j.a.b_2;

import retrofit2.Retrofit;

public final class UploadApiProvider implements b_2 {
    /**
     * Must receive the "upload_retrofit" instance, or uploads skip the multipart interceptor.
     */
    public static UploadApiService provideUploadApi(Retrofit retrofit) {
        return d_2.d(NetworkModule.INSTANCE.createUploadApi(retrofit));
    }
}
