package app.network.provider;

import h.b.d_2;
import j.a.b_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UploadOkHttpClientProvider implements b_2 {
    /**
     * The interceptor is attached only in debug builds, even though it is always passed.
     */
    public static OkHttpClient provideUploadOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return d_2.d(NetworkModule.INSTANCE.createUploadOkHttpClient(httpLoggingInterceptor));
    }
}
