/*
 * Replacement for com.xuexiang.xutil.display.DensityUtils (XUtil), not served by the registry: dp to
 * pixel conversion.
 */
package com.xuexiang.xutil.display;

import android.content.Context;

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(float dpValue) {
        Context context = XUtil.getContext();
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
