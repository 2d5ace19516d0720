/*
 * Declares one method that takes a BindAccountActivity to be injected.
 */
package app.wallet2;

import com.xm.shared.module.bind.BindAccountActivity;

public interface BindAccountNavigator {
    void injectBindAccountActivity(BindAccountActivity bindAccountActivity);
}
