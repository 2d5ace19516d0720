/*
 * Vertical A-to-Z strip drawn as 26 equal slots, where a touch or drag maps the finger's height to
 * a letter. Each change of letter updates the optional overlay TextView and calls the listener
 * once. Lifting or cancelling hides the overlay and resets the tracked letter, so the next touch
 * reports again even on the same letter.
 */
package com.xm.shared.util.citypicker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.tools.base.display.DensityUtil;

/**
 * The letter strip beside the city list: touching a letter reports it (and shows it in the overlay
 * text view while the finger is down).
 */
public class SideIndexBar extends View {
    private static final List<String> INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;
    /**
     * -1 means no letter is under the finger, which makes the first letter of each touch count as
     * a change.
     */
    private int current = -1;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtil.sp2px(12));
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) INDEX.size();
        for (int i = 0; i < INDEX.size(); i++) {
            // The baseline sits three quarters of the way down each slot, e.g. with a height of
            // 520 each slot is 20px and A is drawn at y 15.
            canvas.drawText(INDEX.get(i), getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: with height 520 and y 130, 130 / 520 * 26 = 6.5, which truncates to 6,
                // letter G.
                int index = (int) (event.getY() / getHeight() * INDEX.size());
                // Clamping keeps drags above or below the view on A or Z.
                index = Math.max(0, Math.min(INDEX.size() - 1, index));
                if (index != current) {
                    current = index;
                    if (overlay != null) {
                        overlay.setText(INDEX.get(index));
                        overlay.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(INDEX.get(index), index);
                    }
                }
                // Returning true on DOWN keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
