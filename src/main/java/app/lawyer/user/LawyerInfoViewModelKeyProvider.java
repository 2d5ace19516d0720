/*
 * Returns LawyerInfoViewModelName's string after Dagger's not-null-from-provides check, which
 * throws on null.
 */
package app.lawyer.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerInfoViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LawyerInfoViewModelName.getName());
    }
}
