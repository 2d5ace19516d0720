/*
 * Replacement for com.kevin.crop.view.OverlayView (the crop part of the image selector module), not in
 * the tree or the registry: dims everything outside a centred crop frame of the target aspect ratio.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float margin;
    private float targetAspectRatio = 1f;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        margin = 16 * density;
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    /** Width / height of the crop frame. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio > 0 ? ratio : 1f;
        updateCropRect(getWidth(), getHeight());
        requestLayout();
        invalidate();
    }

    /** The crop frame in this view's coordinates. */
    public RectF getCropViewRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect(w, h);
    }

    private void updateCropRect(int w, int h) {
        float availableWidth = w - 2 * margin;
        float availableHeight = h - 2 * margin;
        if (availableWidth <= 0 || availableHeight <= 0) {
            cropRect.setEmpty();
            return;
        }
        float width = availableWidth;
        float height = width / targetAspectRatio;
        if (height > availableHeight) {
            height = availableHeight;
            width = height * targetAspectRatio;
        }
        cropRect.set((w - width) / 2, (h - height) / 2, (w + width) / 2, (h + height) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the dim and a white frame are drawn, in fixed colours and sizes; the uCrop overlay
        // also draws a crop grid and takes its colours, sizes and grid settings from XML
        // attributes.
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, w, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
