/*
 * Builds the upload Retrofit; NetworkModule takes the client argument as the upload_okhttp_client
 * binding and the URL as server_url, then the result is checked to be non-null.
 */
package app.network.provider;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UploadRetrofitProvider {
    public static Retrofit provideUploadRetrofit(Gson gson, OkHttpClient okHttpClient, String url) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createUploadRetrofit(gson, okHttpClient, url));
    }
}
