/*
 * Returns the wallet view-model class name after Dagger's non-null check, which throws on null.
 */
package app.wallet2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletViewModelKey {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(WalletViewModelName.className());
    }
}
