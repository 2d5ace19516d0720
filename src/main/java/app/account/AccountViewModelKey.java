/*
 * Returns the account view-model class name after Dagger's non-null check, which throws on null.
 */
package app.account;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountViewModelKey {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(AccountViewModelName.className());
    }
}
