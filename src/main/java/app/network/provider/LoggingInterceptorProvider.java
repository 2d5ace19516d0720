package app.network.provider;

import h.b.d_2;
import j.a.b_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements b_2 {
    /**
     * The returned interceptor's level depends on the debug flag at the time of the call.
     */
    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        return d_2.d(NetworkModule.INSTANCE.createLoggingInterceptor());
    }
}
