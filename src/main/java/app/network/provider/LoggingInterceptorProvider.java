/*
 * Returns NetworkModule's logging interceptor, whose level and output depend on the debug flag at
 * call time, after a non-null check.
 */
package app.network.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider {
    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createLoggingInterceptor());
    }
}
