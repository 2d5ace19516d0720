package app.network.provider;

import h.b.d_2;
import j.a.b_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements b_2 {
    /**
     * Passes the logging interceptor straight through to the main client builder.
     */
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return d_2.d(NetworkModule.INSTANCE.createOkHttpClient(httpLoggingInterceptor));
    }
}
