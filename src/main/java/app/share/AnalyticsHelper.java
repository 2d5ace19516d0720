/*
 * Sets up and drives an advertising-conversion analytics SDK from a shared singleton. initSdks
 * sets the privacy status, registers the device identifier library, forwards the phone-state
 * permission result, and asks asynchronously for the OAID, which OaidCallback passes on to the
 * SDK. configureAnalytics initialises the SDK with the app id and key from the global config. The
 * report methods send login and register events tagged with the current user id, and in debug
 * builds a set of test events follows ten seconds after initSdks.
 */
package app.share;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.PermissionChecker;

import app.logging2.Logger;
import app.selfinfo.SelfInfoLiveData;

import com.baidu.mobads.action.BaiduAction;
import com.xm.common.ktx.ApplicationKt;
import com.xm.shared.config.GlobalConfig;
import com.xm.shared.model.databean.UserInfo;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    /**
     * Declared after INSTANCE, so static initialisation hands the logger a non-null instance.
     */
    public static final Logger logger = new Logger(INSTANCE);

    public final void initSdks() {
        BaiduAction.setPrivacyStatus(1);

        DeviceIdentifier.register((Application) ApplicationKt.getApplicationContext());

        requestPhonePermission();

        DeviceID.getOAID(ApplicationKt.getApplicationContext(), new OaidCallback());

        if (GlobalConfig.INSTANCE.isDebug()) {
            scheduleReport();
        }
    }

    public final void configureAnalytics() {
        // Enable debug log info
        BaiduAction.setPrintLog(GlobalConfig.INSTANCE.isDebug());

        long appID = GlobalConfig.INSTANCE.getBaiduActionAppId();
        String appSecret = GlobalConfig.INSTANCE.getBaiduActionAppKey();
        BaiduAction.init(ApplicationKt.getApplicationContext(), appID, appSecret);
    }

    public final void reportLogin() {
        try {
            UserInfo value = SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();

            JSONObject jsonObject = new JSONObject();
            // Without user info the text becomes "user: null" rather than failing.
            jsonObject.put("login", "user: " + (value == null ? null : value.getId()));
            BaiduAction.logAction("LOGIN", jsonObject);
        } catch (JSONException e) {
            // sneakyThrow always throws by itself; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(e);
        }
    }

    public final void reportRegister() {
        try {
            UserInfo value = SelfInfoLiveData.INSTANCE.getUserInfoData().getValue();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("register", "user: " + (value == null ? null : value.getId()));
            BaiduAction.logAction("REGISTER", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does not prompt the user: it checks the current grant and forwards it as if it were a
     * permission result with request code 1. Below Android M runtime permissions do not exist, so
     * the value stays granted; -1 is the platform's denied value.
     */
    public final void requestPhonePermission() {
        int permission = PermissionChecker.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = ApplicationKt.getApplicationContext();
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != permission) {
                permission = -1;
            }
        }

        onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{permission});
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BaiduAction.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void scheduleReport() {
        // Posted on the main looper after 10 s (10 * 1000 ms), whatever thread calls this method.
        new Handler(Looper.getMainLooper()).postDelayed(
                AnalyticsHelper::reportTestEvents,
                10 * 1000
        );
    }

    public static final void reportTestEvents() {
        try {
            JSONObject registerParams = new JSONObject();
            registerParams.put("register", "just for test");
            BaiduAction.logAction("REGISTER", registerParams);

            JSONObject loginParams = new JSONObject();
            loginParams.put("login", "just for test");
            BaiduAction.logAction("LOGIN", loginParams);

            // 上报付费金额
            JSONObject purchaseParams = new JSONObject();
            // A fixed test amount, not a real payment.
            int purchaseMoney = 88888;
            purchaseParams.put("purchase_money", purchaseMoney);
            BaiduAction.logAction("PURCHASE", purchaseParams);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final Logger getLogger() {
        return logger;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
