/*
 * ConstraintLayout that can enlarge its padding to clear the system bars. When the SafeArea
 * attribute safeTop or safeBottom is true, the status bar height is added to the top padding or
 * the navigation bar height to the bottom padding. Each constructor applies this once, after the
 * superclass has read the XML padding.
 */
package com.xm.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xm.common.R;
import com.xm.shared.util.ActionBar;

import kotlin.jvm.internal.Intrinsics;

public final class SafeConstraintLayout extends ConstraintLayout {


    public final void applySafePadding(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SafeArea, 0, 0);
        boolean safeTop = typedArray.getBoolean(R.styleable.SafeArea_safeTop, false);
        boolean safeBottom = typedArray.getBoolean(R.styleable.SafeArea_safeBottom, false);

        // Existing padding is kept and added to; with a top padding of 8 and a 24-pixel status
        // bar, the top becomes 32.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (safeTop) {
            top += ActionBar.statusBarHelper.getStatusBarHeight(context);
        }
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        if (safeBottom) {
            bottom += ActionBar.statusBarHelper.getBottomNavigationBarHeight(context);
        }
        // Calling this method again adds the bar heights a second time.
        setPadding(left, top, right, bottom);
        typedArray.recycle();
    }

    public SafeConstraintLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // With null attrs, both flags come from the theme or default to false.
        applySafePadding(context, (AttributeSet) null);
    }

    public SafeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        applySafePadding(context, attrs);
    }

    public SafeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        applySafePadding(context, attrs);
    }
}
