/*
 * Returns the WeChat OkHttpClient, which applies NetworkInterceptor and the given logging
 * interceptor but not CommonParamsInterceptor or EmptyDataInterceptor; a null result throws.
 */
package app.network.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class WeChatOkHttpClientProvider {
    public static OkHttpClient provideWeChatOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createWeChatOkHttpClient(httpLoggingInterceptor));
    }
}
