/*
 * Uses the system display metrics rather than an app context, so it works anywhere but ignores
 * per-app configuration. The other names are aliases of dp2px and sp2px.
 */
package app.tools.base.display;

import android.content.res.Resources;

/**
 * dp / sp to pixel conversion with the display metrics of the system resources.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getPxFromDp(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font scale. Example: 14 sp at density 2 with font
        // scale 1.15 gives 32.2, which rounds to 32.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(float sp) {
        return sp2px(sp);
    }
}
