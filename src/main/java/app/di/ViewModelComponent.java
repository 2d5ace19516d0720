/*
 * Exposes the view-model component's provider map under the name HiltViewModelFactory expects. A
 * requested view model is created by looking up its class name in the map and calling that
 * provider.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the view-model component (AppComponentImpl.ViewModelComponentImpl): HiltViewModelFactory
 * reads the view-model providers from it, by class name.
 */
public abstract class ViewModelComponent implements GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map<String, Provider<ViewModel>> getViewModelMap();

    /**
     * This is only a bridge: the map comes from getViewModelMap unchanged.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelMap();
    }
}
