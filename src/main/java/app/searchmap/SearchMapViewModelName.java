/*
 * Holds the class name that SearchMapViewModelKeyProvider uses as the view-model key.
 */
package app.searchmap;

public final class SearchMapViewModelName {

    public static String getViewModelClassName() {
        return "com.xm.shared.module.map.SearchMapViewModel";
    }

}
