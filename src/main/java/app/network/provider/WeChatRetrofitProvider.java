/*
 * Builds the WeChat Retrofit from Gson and the given client; its base URL comes from a system
 * property read inside NetworkModule, not from a parameter.
 */
package app.network.provider;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WeChatRetrofitProvider {
    public static Retrofit provideWeChatRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createWeChatRetrofit(gson, okHttpClient));
    }
}
