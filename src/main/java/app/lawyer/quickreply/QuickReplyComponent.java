/*
 * One method that takes the quick-reply activity and returns nothing.
 */
package app.lawyer.quickreply;

import com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyActivity;

/**
 * 注入快捷回复页面的依赖
 */
public interface QuickReplyComponent {
    void injectLawyerQuickReplyActivity(LawyerQuickReplyActivity activity);
}
