package app.network.provider;

import h.b.d_2;
import j.a.b_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class WeChatOkHttpClientProvider implements b_2 {
    /**
     * Builds a client without the app's common-params or empty-data interceptors.
     */
    public static OkHttpClient provideWeChatOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return d_2.d(NetworkModule.INSTANCE.createWeChatOkHttpClient(httpLoggingInterceptor));
    }
}
