/*
 * Checks whether the Alipay app is installed by asking the package manager for that package's
 * info.
 */
package app.widget.pay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Payment helpers.
 */
public final class PayUtils {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private PayUtils() {
    }

    /**
     * Whether the Alipay app is installed.
     */
    public static boolean isAlipayInstalled(Context context) {
        // getPackageInfo throws NameNotFoundException for a package it doesn't find, and that
        // exception is mapped to false.
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
