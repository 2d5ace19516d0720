package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xm.common.ktx.ApplicationKt;
import com.xm.common.util.ToastUtil;
import com.xm.shared.R;

public final class AppStoreHelper {
    public static final AppStoreHelper INSTANCE = new AppStoreHelper();

    public final void openAppStore(Context context, String pkgName, String appStorePkg) {
        try {
            if (TextUtils.isEmpty(pkgName)) return;

            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // An empty store package leaves the choice of store to the system.
            if (!TextUtils.isEmpty(appStorePkg)) {
                intent.setPackage(appStorePkg);
            }
            // Needed because the context may be the application context, as in openOwnAppStore,
            // which has no activity task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.INSTANCE.showShortToast(R.string.find_application_in_app_store_failed);
        }
    }

    public final void openOwnAppStore() {
        Context applicationContext = ApplicationKt.getApplicationContext();
        openAppStore(applicationContext, applicationContext.getPackageName(), "");
    }
}
