package app.network.provider;

import com.google.gson.Gson;

import h.b.d_2;
import j.a.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements b_2 {
    /**
     * url is the server base URL; a malformed one makes Retrofit's builder throw.
     */
    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String url) {
        return d_2.d(NetworkModule.INSTANCE.createRetrofit(gson, okHttpClient, url));
    }
}
