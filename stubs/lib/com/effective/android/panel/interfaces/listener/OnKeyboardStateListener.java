/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: told
 * when this helper shows or hides the soft keyboard (height 0: not measured here).
 */
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
