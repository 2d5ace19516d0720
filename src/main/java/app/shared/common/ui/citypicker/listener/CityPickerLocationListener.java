/*
 * Only onLocateComplete is abstract. The other three are default aliases that forward to it
 * unchanged, so an implementation writes one method and callers may use any of the names.
 */
package app.shared.common.ui.citypicker.listener;

import app.shared.common.ui.citypicker.model.CityResult;

/**
 * Hands the located city back to the city picker, with the locate state.
 */
public interface CityPickerLocationListener {

    void onLocateComplete(CityResult city, int state);

    default void onLocated(CityResult city, int state) {
        onLocateComplete(city, state);
    }

    default void onLocationResult(CityResult city, int state) {
        onLocateComplete(city, state);
    }

    default void onLocationChanged(CityResult city, int state) {
        onLocateComplete(city, state);
    }
}
