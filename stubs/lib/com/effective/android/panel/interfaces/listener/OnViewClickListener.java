/*
 * Replacement for PanelSwitchHelper (com.effective.android.panel), not served by the registry: told of
 * a click on the input field or a panel trigger before the switch happens.
 */
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClickBefore(View view);
}
