/*
 * Outlines a view as a rectangle covering its full width and height with 10dp rounded corners; the
 * banner clips its content to this outline.
 */
package com.xm.user.main.home;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.tools.base.display.DensityUtil;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public RoundOutlineProvider() {
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) DensityUtil.dpToPx(10.0f));
    }
}
