/*
 * Declares one member-injection entry point that takes a feedback activity.
 */
package app.help;

import com.xm.shared.module.help.FeedBackActivity;

public interface FeedBackActivityInjector {
   void injectFeedBackActivity(FeedBackActivity helpActivity);
}
