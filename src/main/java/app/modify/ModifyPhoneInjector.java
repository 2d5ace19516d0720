/*
 * Declares the injection entry point for the phone-number-editing activity.
 */
package app.modify;

import com.xm.shared.module.modify.ModifyPhoneActivity;

public interface ModifyPhoneInjector {
    void injectModifyPhoneActivity(ModifyPhoneActivity activity);
}
