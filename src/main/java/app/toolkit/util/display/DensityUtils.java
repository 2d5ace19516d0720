/*
 * Without a context it defers to DensityUtil; with one it uses that context's density, rounded the
 * same way.
 */
package app.toolkit.util.display;

import android.content.Context;

import app.tools.base.display.DensityUtil;

/**
 * dp to pixel conversion, with the given context's display metrics or the system's.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. Example: 10
        // dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
