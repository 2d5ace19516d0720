/*
 * Builds the main Retrofit from the Gson, client and base URL given; the URL must end with "/" for
 * Retrofit to accept it, and a null result is rejected.
 */
package app.network.provider;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider {
    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String url) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(gson, okHttpClient, url));
    }
}
