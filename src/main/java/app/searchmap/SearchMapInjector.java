/*
 * Declares the injection entry point for the search map activity.
 */
package app.searchmap;

import com.xm.shared.module.map.SearchMapActivity;

public interface SearchMapInjector {
    void injectSearchMapActivity(SearchMapActivity activity);
}
