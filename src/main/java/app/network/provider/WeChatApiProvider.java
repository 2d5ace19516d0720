package app.network.provider;

import app.api.WeChatApiService;

import h.b.d_2;
import j.a.b_2;

import retrofit2.Retrofit;

public final class WeChatApiProvider implements b_2 {
    /**
     * Must receive the "wechat_retrofit" instance, or calls go to the app server.
     */
    public static WeChatApiService provideWeChatApi(Retrofit retrofit) {
        return d_2.d(NetworkModule.INSTANCE.createWeChatApi(retrofit));
    }
}
