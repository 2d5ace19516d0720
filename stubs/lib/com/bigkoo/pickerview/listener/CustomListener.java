/*
 * Replacement for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView), not served by the
 * registry: called once with the picker's inflated custom layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
