/*
 * Declares one member-injection entry point that takes a help center activity.
 */
package app.help;

import com.xm.shared.module.help.HelpCenterActivity;

public interface HelpCenterActivityInjector {
   void injectHelpCenterActivity(HelpCenterActivity helpActivity);
}
