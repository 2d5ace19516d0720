/*
 * Holds the city name for the search-map screen as LiveData, filled once at construction from the
 * address location saved in Settings.
 */
package com.xm.shared.module.map;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.setting.Settings;

public final class SearchMapViewModel extends BaseViewModel {
    public final MutableLiveData<String> cityName;

    public SearchMapViewModel() {
        MutableLiveData<String> privateCityName = new MutableLiveData<>();
        Settings settings = Settings.INSTANCE;
        // A null or empty saved location falls back to the fixed default; otherwise the setting is
        // read a second time for the value.
        String currentCity = settings.getAddressLocation();
        // Falls back to Beijing when no location has been saved
        privateCityName.setValue(currentCity == null || currentCity.length() == 0 ? "北京" : settings.getAddressLocation());

        this.cityName = privateCityName;
    }

    @Override
    public void bind(LifecycleOwner owner) {
        // Adds nothing beyond the base binding.
        super.bind(owner);
    }

    public final MutableLiveData<String> getCityName() {
        return this.cityName;
    }
}
