/*
 * Declares the injection entry point for the system message activity.
 */
package app.msg;

import com.xm.shared.module.msg.SystemMsgActivity;

public interface SystemMsgInjector {
    void injectSystemMsgActivity(SystemMsgActivity activity);
}
