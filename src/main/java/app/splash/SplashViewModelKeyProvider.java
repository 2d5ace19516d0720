package app.splash;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the view-model key (the view model's class name) for injection.
 */
public final class SplashViewModelKeyProvider {

    /**
     * Key for the splash view model, derived from its class name through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SplashViewModelName.getViewModelClassName());
    }

}
