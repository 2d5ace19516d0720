/*
 * Returns the upload OkHttpClient with the multipart interceptor; the logging interceptor passed
 * in is used only in debug builds, and a null result throws NullPointerException.
 */
package app.network.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UploadOkHttpClientProvider {
    public static OkHttpClient provideUploadOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUploadOkHttpClient(httpLoggingInterceptor));
    }
}
