/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: holds the
 * PanelViews under the input area; hidden while no panel is open.
 */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
