/*
 * Declares one method that takes a RechargeActivity to be injected.
 */
package app.wallet2;

import com.xm.shared.module.bind.RechargeActivity;

public interface RechargeNavigator {
    void injectRechargeActivity(RechargeActivity rechargeActivity);
}
