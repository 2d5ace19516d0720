/*
 * Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (Aliyun one-key phone login, a vendor
 * service): one-key login needs the carrier's network gateway, which this host has not, so the
 * environment check and every token request fail (code 600008, as the SDK answers without a mobile
 * network), always later on the main thread as the SDK does; the app then falls back to SMS login.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_NO_MOBILE_NETWORK = "600008";
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The layout is discarded, so the delegate's onViewCreated is never called; the SDK inflates
     * it into its auth page.
     */
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void checkEnvAvailable(int type) {
        fail("mobile network not available");
    }

    public void getLoginToken(Context context, int timeout) {
        fail("mobile network not available");
    }

    public void quitLoginPage() {
    }

    private void fail(String message) {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_NO_MOBILE_NETWORK);
        ret.setMsg(message);
        String json = ret.toJsonString();
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }
}
