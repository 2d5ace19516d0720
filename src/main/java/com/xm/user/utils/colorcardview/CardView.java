/*
 * Subclass of the AndroidX CardView that only forwards its three constructors, so layouts can use
 * this class with the stock card attributes.
 */
package com.xm.user.utils.colorcardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card with rounded corners and elevation, used for the panels of the "Mine" page.
 */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
