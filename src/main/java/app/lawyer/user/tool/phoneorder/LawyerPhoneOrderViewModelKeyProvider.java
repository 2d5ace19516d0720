/*
 * Returns LawyerPhoneOrderViewModelName's string after Dagger's not-null-from-provides check,
 * which throws on null.
 */
package app.lawyer.user.tool.phoneorder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerPhoneOrderViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LawyerPhoneOrderViewModelName.getName());
    }
}
