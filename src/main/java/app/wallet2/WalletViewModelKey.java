package app.wallet2;

import h.b.d_2;

import j.a.b_2;

public final class WalletViewModelKey implements b_2 {
    /**
     * Derives the key from the view model class name.
     */
    public static String key() {
        return d_2.d(WalletViewModelName.className());
    }
}
