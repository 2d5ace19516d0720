/*
 * Declares one method that takes a WalletListDetailsActivity to be injected.
 */
package app.wallet2;

import com.xm.shared.module.bind.WalletListDetailsActivity;

public interface WalletListDetailsNavigator {
    void injectWalletListDetailsActivity(WalletListDetailsActivity walletListDetailsActivity);
}
