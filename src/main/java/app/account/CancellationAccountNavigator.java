/*
 * Declares one method that takes a CancellationAccountActivity to be injected.
 */
package app.account;

import com.xm.shared.module.account.CancellationAccountActivity;

public interface CancellationAccountNavigator {
    void injectCancellationAccountActivity(CancellationAccountActivity cancellationAccountActivity);
}
