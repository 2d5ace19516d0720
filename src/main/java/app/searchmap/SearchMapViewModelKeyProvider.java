package app.searchmap;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the view-model key (the view model's class name) for injection.
 */
public final class SearchMapViewModelKeyProvider implements b_2 {

    /**
     * Key for the search map view model, derived from its class name through d_2.d.
     */
    public static String getViewModelKey() {
        return d_2.d(SearchMapViewModelName.getViewModelClassName());
    }

}
