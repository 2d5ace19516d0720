/*
 * Callbacks raised by the city picker. Only onLocate expects an answer, which is given later
 * through the CityPickerLocationListener it passes.
 */
package app.shared.common.ui.citypicker.listener;

import app.picker.city.CityPicker;

/**
 * Events of the city picker dialog.
 */
public interface CityPickerListener {

    /**
     * A city was picked at this position of the list.
     */
    void onPick(int position, CityPicker.CityItem data);

    /**
     * The picker asks for the current location; the answer goes to listener.
     */
    void onLocate(CityPickerLocationListener listener);

    void onCancel();
}
