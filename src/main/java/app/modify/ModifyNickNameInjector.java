/*
 * Declares the injection entry point for the nickname-editing activity.
 */
package app.modify;

import com.xm.shared.module.modify.ModifyNickNameActivity;

public interface ModifyNickNameInjector {
    void injectModifyNickNameActivity(ModifyNickNameActivity activity);
}
