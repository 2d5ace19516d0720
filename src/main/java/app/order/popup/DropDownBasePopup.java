/*
 * Base popup that drops down below an anchor view and dims the part of a parent view group below
 * it with a tagged mask view. The constructor inflates layoutId and calls initViews, which
 * subclasses override to bind their views. showAsDropDownIn adds the mask if none exists and shows
 * the window, and dismiss stops and removes the mask.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.xm.shared.R;

import app.share.AnimationUtil;

public class DropDownBasePopup extends PopupWindow {

    public int maskColor;
    // 跳过topMargin
    public boolean skipTopMargin;
    public int layoutId;
    public ViewGroup parent;
    public Context context;
    /**
     * Set once the first posted mask is added; later shows add the mask at once because the
     * content height is known by then.
     */
    public boolean animated;

    public DropDownBasePopup(Context context, int layoutId) {
        super(context);

        maskColor = 0x60000000;
        skipTopMargin = false;
        animated = false;
        this.context = context;
        this.layoutId = layoutId;
        setupPopup(context);
    }

    private void onAnimationReady(View anchor) {
        animated = true;
        addMask(anchor);
    }

    public void addMask(View anchor) {
        View bg = new View(context);
        bg.setTag(R.id.popBg);
        bg.setBackgroundColor(maskColor);
        AnimationUtil.startFadeIn(bg, 500, 0);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        if (!skipTopMargin) {
            // Starts the mask at the popup's lower edge, measured from the anchor's screen y, e.g.
            // an anchor at y 200 with height 50 and content height 400 gives a top margin of 650.
            params.topMargin = location[1] + anchor.getHeight() + getContentView().getHeight();
        }

        parent.addView(bg, params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (parent != null) {
            if (parent.findViewWithTag(R.id.popBg) != null) {
                parent.findViewWithTag(R.id.popBg).clearAnimation();
                parent.removeView(parent.findViewWithTag(R.id.popBg));
            }
        }
    }

    public void showAsDropDownIn(View anchor, ViewGroup parent, int x, int y) {
        this.parent = parent;
        if (parent.findViewWithTag(R.id.popBg) == null) {
            // 首次显示时延后添加遮罩，以便取得内容视图高度
            if (!animated) {
                getContentView().post(() -> onAnimationReady(anchor));
            } else {
                addMask(anchor);
            }
        }
        // The mask may be added after this call, since on the first show it waits for the posted
        // callback.
        super.showAsDropDown(anchor, x, y);
    }

    @SuppressLint("InflateParams")
    public final void setupPopup(Context context) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(maskColor));
        initViews(view);
    }

    public void initViews(View view) {
        throw null;
    }
}
