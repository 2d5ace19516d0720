/*
 * Adds no state of its own; it gives the located city a distinct type, built from the same four
 * values as a picker item.
 */
package app.shared.common.ui.citypicker.model;

import app.picker.city.CityPicker;

/**
 * A located city shown at the top of the city picker: name, province, pinyin and city code.
 */
public class CityResult extends CityPicker.CityItem {

    public CityResult(String name, String province, String pinyin, String code) {
        super(name, province, pinyin, code);
    }
}
