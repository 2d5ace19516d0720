/*
 * Restyles one tab title view as selection changes: onEnter sets plain 14sp text and onLeave sets
 * fake-bold 17sp text, both applied directly to that view.
 */
package com.xm.user.main.home;

import com.xm.shared.util.SimpleTitleView;

import app.tools.base.display.DensityUtil;

public final class BannerTitleStyleListener implements SimpleTitleView.Listener {
    public final SimpleTitleView view;

    public BannerTitleStyleListener(SimpleTitleView simpleTitleView) {
        this.view = simpleTitleView;
    }

    @Override
    public void onEnter(int i, int i2) {
        this.view.getPaint().setFakeBoldText(false);
        // Unit 0 is pixels, so the sp size is converted before it is set.
        this.view.setTextSize(0, (float) DensityUtil.spToPx(14.0f));
    }

    @Override
    public void onLeave(int i, int i2) {
        this.view.getPaint().setFakeBoldText(true);
        this.view.setTextSize(0, (float) DensityUtil.spToPx(17.0f));
    }
}
