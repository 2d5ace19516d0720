/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: a panel that
 * a trigger view opens.
 */
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();

    boolean isShowing();
}
