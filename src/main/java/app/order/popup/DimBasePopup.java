/*
 * Base popup that slides up at the bottom of a parent view group while a dimming mask view covers
 * that parent. The constructor inflates layoutId and calls initViews, so subclasses must override
 * initViews and bind their views there. showInParent adds the mask and shows the window, and
 * dismiss removes the mask again.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.xm.shared.R;

import app.base.common.util.PopupUtil;
import app.share.AnimationUtil;

public class DimBasePopup extends PopupWindow {

    public int maskColor;
    public Context context;
    public int layoutId;
    public ViewGroup parent;

    public DimBasePopup(Context context, int layoutId) {
        super(context);

        maskColor = Color.parseColor("#50000000");
        this.context = context;
        this.layoutId = layoutId;
        setupPopup(context);
    }

    public void showInParent(ViewGroup parent) {
        // The parent is stored here; dismiss reads it, and skips mask removal before any
        // showInParent.
        PopupUtil.prepareForPopup(context, parent);
        this.parent = parent;
        // The mask is found by its popBg tag, so repeated shows add at most one mask per parent.
        if (parent.findViewWithTag(R.id.popBg) == null) {
            View bg = new View(context);
            bg.setTag(R.id.popBg);
            bg.setBackgroundColor(maskColor);
            AnimationUtil.startFadeIn(bg, 300,0);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.parent.addView(bg, params);
        }
        // Offsets of zero pin the window to the bottom edge; with MATCH_PARENT width and
        // WRAP_CONTENT height it spans the full width at its content height.
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("InflateParams")
    public final void setupPopup(Context context) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setFocusable(true);

        setAnimationStyle(R.style.animUp);
        // A transparent background, so only the layout's own drawing and the separate mask are
        // visible.
        setBackgroundDrawable(new ColorDrawable(0));
        initViews(view);
    }

    public void initViews(View view) {
        throw null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (parent != null && parent.findViewWithTag(R.id.popBg) != null) {
            parent.removeView(parent.findViewWithTag(R.id.popBg));
        }
    }
}
