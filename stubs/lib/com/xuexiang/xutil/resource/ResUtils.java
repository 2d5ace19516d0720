/*
 * Replacement for com.xuexiang.xutil.resource.ResUtils (XUtil), not served by the registry: resource
 * values from the application context.
 */
package com.xuexiang.xutil.resource;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {
    private ResUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUtil.getContext(), colorRes);
    }
}
