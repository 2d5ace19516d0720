/*
 * Returns LawyerReputationViewModelName's string after Dagger's not-null-from-provides check,
 * which throws on null.
 */
package app.lawyer.reputation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerReputationViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LawyerReputationViewModelName.getName());
    }
}
