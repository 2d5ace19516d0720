/*
 * Declares the injection entry point for the introduction-editing activity.
 */
package app.modify;

import com.xm.shared.module.modify.ModifyIntroductionActivity;

public interface ModifyIntroductionInjector {
    void injectModifyIntroductionActivity(ModifyIntroductionActivity activity);
}
