package app.network.provider;

import com.google.gson.Gson;

import h.b.d_2;
import j.a.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WeChatRetrofitProvider implements b_2 {
    /**
     * Takes no URL because the WeChat base URL is fixed in NetworkModule.
     */
    public static Retrofit provideWeChatRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return d_2.d(NetworkModule.INSTANCE.createWeChatRetrofit(gson, okHttpClient));
    }
}
