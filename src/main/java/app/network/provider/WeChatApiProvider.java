/*
 * Creates the WeChatAuthService from the given Retrofit, which NetworkModule expects to be the
 * wechat_retrofit binding, after a non-null check.
 */
package app.network.provider;

import app.api.WeChatAuthService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeChatApiProvider {
    public static WeChatAuthService provideWeChatApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createWeChatApi(retrofit));
    }
}
