package app.lawyer.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the key string for this screen's view model; the key is whatever Preconditions.checkNotNullFromProvides returns for the
 * fully qualified name.
 */
public final class LawyerMainViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LawyerMainViewModelName.getName());
    }
}
