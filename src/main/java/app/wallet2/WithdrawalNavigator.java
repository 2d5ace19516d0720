/*
 * Declares one method that takes a WithdrawalActivity to be injected.
 */
package app.wallet2;

import com.xm.shared.module.bind.WithdrawalActivity;

public interface WithdrawalNavigator {
    void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);
}
