/*
 * Read-only accessors for app settings, each tagged with a @Param key naming the setting it
 * returns; getGson is the only member without a key.
 */
package app.config;

import com.google.gson.Gson;

import di.qualifier.Param;

public interface AppConfig {
    /**
     * url for web socket
     */
    @Param("web_socket_url")
    String getWebSocketUrl();

    /**
     * alibaba sdk key
     */
    @Param("ali_key")
    String getAliKey();
        @Param("wechat_key")
        String getWechatKey();
    @Param("wechat_key_secret")
    String getWechatKeySecret();

    /**
     * The only long-typed setting; every other id and key here is a String.
     */
    @Param("baidu_action_app_id")
    long getBaiduActionAppId();

    @Param("baidu_action_app_key")
    String getBaiduActionAppKey();

    @Param("android_id")
    String getAndroidId();


    @Param("debug")
    boolean isDebug();

    @Param("official")
    boolean isOfficial();

    @Param("version")
    String getVersion();

    @Param("flavor")
    String getFlavor();

    @Param("server_url")
    String getServerUrl();

    Gson getGson();
}
