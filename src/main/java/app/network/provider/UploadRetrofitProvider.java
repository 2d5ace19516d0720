package app.network.provider;

import com.google.gson.Gson;

import h.b.d_2;
import j.a.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UploadRetrofitProvider implements b_2 {
    /**
     * okHttpClient should be the upload client for uploads to use the multipart interceptor.
     */
    public static Retrofit provideUploadRetrofit(Gson gson, OkHttpClient okHttpClient, String url) {
        return d_2.d(NetworkModule.INSTANCE.createUploadRetrofit(gson, okHttpClient, url));
    }
}
