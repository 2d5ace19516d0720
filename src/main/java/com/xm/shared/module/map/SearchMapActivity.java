/*
 * Map search screen that binds the view model's city name to the city text view; initData loads
 * nothing.
 */
package com.xm.shared.module.map;

import android.os.Bundle;

import com.xm.shared.databinding.ActivitySearchMapBinding;

/**
 * Map search screen: shows the current city from the view model above the map.
 */
public final class SearchMapActivity extends Hilt_SearchMapActivity<SearchMapViewModel, ActivitySearchMapBinding> {

    @Override
    public void initView() {
        // The activity is the lifecycle owner, so the text updates only while the activity is
        // alive.
        getViewModel().getCityName().observe(this, it -> getBinding().city.setText(it));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
