/*
 * Replacement for com.contrarywind.interfaces.IPickerViewData (wheelview of Android-PickerView), not
 * served by the registry: an item that names its own text on a picker wheel.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
