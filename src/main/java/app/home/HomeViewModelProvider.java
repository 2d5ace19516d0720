package app.home;

import h.b.d_2;

import j.a.b_2;

/**
 * Description: ViewModel类名提供者
 */
public final class HomeViewModelProvider implements b_2 {

    public static String getViewModelName() {
        // The class name is passed through d_2.d before being returned.
        String className = HomeViewModelName.getViewModelName();
        return d_2.d(className);
    }
}
