/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: one panel.
 * From its XML it reads app:panel_layout (the layout inflated into it), app:panel_trigger (the id of the
 * view whose click opens it) and app:panel_toggle (a second click goes back to the keyboard; default true).
 */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int layoutId;
    private int triggerViewId = NO_ID;
    private boolean toggle = true;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // As in LinearContentContainer, only attributes written on the tag are read, matched
            // by name, so values given through a style are missed, unlike the library.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("panel_layout".equals(name)) {
                    layoutId = attrs.getAttributeResourceValue(i, 0);
                } else if ("panel_trigger".equals(name)) {
                    triggerViewId = attrs.getAttributeResourceValue(i, NO_ID);
                } else if ("panel_toggle".equals(name)) {
                    toggle = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (layoutId != 0 && getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return toggle;
    }

    @Override
    public boolean isShowing() {
        return isShown();
    }
}
