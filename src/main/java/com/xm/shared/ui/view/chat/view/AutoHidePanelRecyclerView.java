/*
 * Hides an input panel whenever the list is touched: after setPanelSwitchHelper supplies a helper,
 * each touch event first asks it to hide the panel, then scrolls as usual.
 */
package com.xm.shared.ui.view.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

public class AutoHidePanelRecyclerView extends RecyclerView {
    public PanelSwitchHelper panelSwitchHelper;


    public AutoHidePanelRecyclerView(Context context) {
        this(context, null);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A vertical linear layout is preset, so callers only need to add an adapter.
        this.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no helper set, touches behave as in a plain RecyclerView; the event is never
        // consumed here.
        if (panelSwitchHelper != null) {
            panelSwitchHelper.hidePanel();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置面板切换辅助类, 触摸recyclerview时隐藏面板
     */
    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }
}
