/*
 * Horizontal row of five star ImageViews whose on and off images follow selectedNumber. Star
 * clicks and setSelectedNumber both clamp the value and then redraw.
 */
package com.xm.shared.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars; tapping a star selects that many. getSelectedNumber gives the count.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    /**
     * Starts at five, so every star is lit until a value is set.
     */
    private float selectedNumber = STAR_COUNT;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            int number = i + 1;
            star.setOnClickListener(v -> setSelectedNumber(number));
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        updateStars();
    }

    public float getSelectedNumber() {
        return selectedNumber;
    }

    public void setSelectedNumber(float number) {
        // Clamped to the range 0 to 5, e.g. 7 becomes 5 and -1 becomes 0.
        selectedNumber = Math.max(0, Math.min(STAR_COUNT, number));
        updateStars();
    }

    private void updateStars() {
        // Star i is lit when i < selectedNumber, so 3.5 lights four stars and 0 lights none.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < selectedNumber
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
