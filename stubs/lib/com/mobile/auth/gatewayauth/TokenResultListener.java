/*
 * Stand-in for com.mobile.auth.gatewayauth.TokenResultListener (Aliyun one-key phone login, a vendor
 * service): receives the JSON answers of the auth helper.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
