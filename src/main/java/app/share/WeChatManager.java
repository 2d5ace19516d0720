/*
 * Creates the shared WeChat IWXAPI client lazily and starts a WeChat login. login builds an
 * authorization request and then calls register. register creates the client only once, but checks
 * installation and registers the app id on every call. When either check fails, it posts a toast
 * through the shared handler. The client is kept in the static api field.
 */
package app.share;

import android.os.Handler;

import com.quanobex.lawyer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.common.base.BaseApp;
import com.xm.common.util.ToastUtil;

import java.security.SecureRandom;

/**
 * 微信管理类
 */
public final class WeChatManager {
    
    public static IWXAPI api;    // IWXAPI 是第三方app和微信通信的openapi接口
    /**
     * Created at class load with no looper argument, so it posts to the looper of the thread that
     * loaded the class.
     */
    public static final Handler handler = new Handler();
    
    public final static WeChatManager INSTANCE;
    
    public static final void showNotInstalledToast() {
        ToastUtil.INSTANCE.showShortToast("微信未安装");
    }
    
    public static final void showRegisterFailedToast() {
        ToastUtil.INSTANCE.showShortToast("微信注册失败");
    }
    
    /**
     * 获取 IWXAPI 实例，首次调用时创建
     */
    public final synchronized IWXAPI register() {
        // The method already locks the instance; the inner check on IWXAPI.class repeats the null
        // test under a second lock before creating the client.
        if (api == null) {
            synchronized (IWXAPI.class) {
                // IWXAPI 是第三方app和微信通信的openapi接口
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(BaseApp.getAppContext(), WXPayEntryActivity.Companion.getAppId(), false);
                }
            }
        }
        // These checks run on every call, not only the first one, and api is returned even when
        // WeChat is missing or registration fails.
        if (!api.isWXAppInstalled()) {
            handler.post(() -> showNotInstalledToast());
        }
        // 将该app注册到微信
        if (!api.registerApp(WXPayEntryActivity.Companion.getAppId())) {
            handler.post(() -> showRegisterFailedToast());
        }
        return api;
    }
    
    /**
     * 用户微信登陆的方法
     */
    public final void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the fixed prefix followed by a random double, so each login request carries
        // a different value.
        req.state = "wx_login_" + new SecureRandom().nextDouble();
        IWXAPI wxApi = register();
        // The result of sendReq is ignored, so a request that is not sent fails silently here.
        wxApi.sendReq(req);
    }
    
    static {
        INSTANCE = new WeChatManager();
    }
}
