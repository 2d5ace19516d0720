package app.searchmap;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the view-model key (the view model's class name) for injection.
 */
public final class SearchMapViewModelKeyProvider {

    /**
     * Key for the search map view model, derived from its class name through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SearchMapViewModelName.getViewModelClassName());
    }

}
