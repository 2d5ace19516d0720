/*
 * Retrofit GET to the WeChat OAuth endpoint that trades an authorization code, app id and secret
 * for an access token. The JSON maps straight to WeChatAccessTokenResult, with no HttpResult
 * wrapper around it.
 */
package app.api;

import com.xm.shared.model.databean.WeChatAccessTokenResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatAuthService {
    @GET("sns/oauth2/access_token")
    Observable<WeChatAccessTokenResult> getWeChatAccessToken(@Query("appid") String key,
                                                             @Query("secret") String secret,
                                                             @Query("code") String code,
                                                             @Query("grant_type") String string);
}
