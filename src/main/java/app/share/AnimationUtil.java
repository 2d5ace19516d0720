/*
 * Builds alpha animations that keep their final alpha after ending, and starts them on a view when
 * one is given; startFadeIn is the 0-to-1 case.
 */
package app.share;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtil {

    public static Animation startAlphaAnimation(View v, float fromAlpha, float toAlpha,
                                                long duration, long startOffset) {
        Animation anim = new AlphaAnimation(fromAlpha, toAlpha);
        // Without fill-after, the view would snap back to its old alpha when the animation ends.
        anim.setFillAfter(true);
        anim.setDuration(duration);
        anim.setStartOffset(startOffset);

        // A null view still gets the configured animation returned, unstarted.
        if (v != null) {
            v.startAnimation(anim);
        }
        return anim;
    }

    public static Animation startFadeIn(View v, long duration, long startOffset) {
        return startAlphaAnimation(v, 0, 1f, duration, startOffset);
    }

}
