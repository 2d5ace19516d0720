/*
 * Extends a pager tab title so a Listener hears about selection changes after the base class
 * restyles the title: deselection is forwarded to onEnter and selection to onLeave, each with the
 * tab index and tab count.
 */
package com.xm.shared.util;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class SimpleTitleView extends SimplePagerTitleView {
    public Listener listener;

    public SimpleTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // With no listener set, the title only gets the base class styling.
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onEnter(index, totalCount);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onLeave(index, totalCount);
        }
    }


    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEnter(int index, int totalCount);

        void onLeave(int index, int totalCount);
    }
}
