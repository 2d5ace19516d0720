/*
 * Replacement for ezy.ui.view.NoticeView (NoticeView), not served by the registry: shows a list of
 * one-line notices one after another, switching every few seconds.
 */
package ezy.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class NoticeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike NoticeView, this stub reads none of its own XML attributes and sets no in or out
        // animation, so notices swap without sliding.
        setFlipInterval(INTERVAL_MS);
    }

    /** Replaces the notices and starts cycling through them (a single notice just stays). */
    public void start(List<String> notices) {
        stopFlipping();
        removeAllViews();
        if (notices == null) {
            return;
        }
        for (String notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(notice);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
