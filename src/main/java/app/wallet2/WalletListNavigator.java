/*
 * Declares one method that takes a WalletListActivity to be injected.
 */
package app.wallet2;

import com.xm.shared.module.bind.WalletListActivity;

public interface WalletListNavigator {
    void injectWalletListActivity(WalletListActivity walletListActivity);
}
