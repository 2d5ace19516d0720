/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: dp to pixel
 * conversion.
 */
package com.effective.android.panel.utils;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
