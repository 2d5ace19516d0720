package app.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Description: ViewModel类名提供者
 */
public final class HomeViewModelProvider {

    public static String getViewModelName() {
        // The class name is passed through Preconditions.checkNotNullFromProvides before being returned.
        String className = HomeViewModelName.getViewModelName();
        return Preconditions.checkNotNullFromProvides(className);
    }
}
