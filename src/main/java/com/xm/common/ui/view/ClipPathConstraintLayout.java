/*
 * ConstraintLayout whose children are drawn through a clip helper, which is given the view and
 * shape to clip to. Each child draw is wrapped by the helper's before and after hooks. Every
 * layout request also calls the helper's invalidateClip.
 */
package com.xm.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lib.view.clip.ClipHelper;
import app.clip.ClipListener;
import app.clip.shape.ClipShape;

import kotlin.jvm.internal.Intrinsics;

public final class ClipPathConstraintLayout extends ConstraintLayout implements ClipListener {
    /**
     * Created for this layout in the four-argument constructor, only after the superclass
     * constructor returns.
     */
    public final ClipHelper clipHelper;
    @Override
    public void setClipView(View view) {
        clipHelper.setClipView(view);
    }

    @Override
    public void setClipShape(ClipShape clipShape) {
        clipHelper.setClipShape(clipShape);
    }

    public void afterDrawChild(Canvas canvas, View child, long drawingTime) {
        clipHelper.afterDrawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The order matters: the helper's before hook runs ahead of the child draw and its after
        // hook follows it. The result from super is returned unchanged.
        beforeDrawChild(canvas, child, drawingTime);
        boolean result = super.drawChild(canvas, child, drawingTime);
        afterDrawChild(canvas, child, drawingTime);
        return result;
    }

    public void beforeDrawChild(Canvas canvas, View child, long drawingTime) {
        clipHelper.beforeDrawChild(canvas, child, drawingTime);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // 父类构造期间可能调用，此时clipHelper尚未创建
        if (clipHelper != null) {
            clipHelper.invalidateClip();
        }
    }

    public ClipPathConstraintLayout(Context context) {
        // Every constructor funnels into the four-argument one, so the helper is created in a
        // single place.
        this(context, (AttributeSet) null);
    }

    public ClipPathConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipPathConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ClipPathConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        this.clipHelper = new ClipHelper(this);
    }

}
