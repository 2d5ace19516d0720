/*
 * Returns the main OkHttpClient that NetworkModule builds around the given logging interceptor,
 * throwing NullPointerException if the module returns null.
 */
package app.network.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider {
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createOkHttpClient(httpLoggingInterceptor));
    }
}
