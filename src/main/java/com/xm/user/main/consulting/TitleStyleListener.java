/*
 * Restyles one tab title as the indicator moves. onEnter sets regular 14 sp text and onLeave sets
 * bold 17 sp text.
 */
package com.xm.user.main.consulting;

import android.util.TypedValue;

import com.xm.shared.util.SimpleTitleView;

import app.tools.base.display.DensityUtil;

public final class TitleStyleListener implements SimpleTitleView.Listener {
    public final SimpleTitleView view;

    public TitleStyleListener(SimpleTitleView view) {
        this.view = view;
    }

    @Override
    public void onEnter(int index, int totalCount) {
        view.getPaint().setFakeBoldText(false);
        // The size is converted from sp to px first and then set in pixel units, so it is not
        // scaled twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(14));
    }


    @Override
    public void onLeave(int index, int totalCount) {
        view.getPaint().setFakeBoldText(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(17));
    }
}
