/*
 * Provides that class name as a key, passed through Dagger's provides-method null check.
 */
package app.lawyer.certification;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassName.getClassName());
    }
}
