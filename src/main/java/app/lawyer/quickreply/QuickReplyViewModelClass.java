/*
 * Returns a dotted view model class name as a fixed string.
 */
package app.lawyer.quickreply;

public final class QuickReplyViewModelClass {
    public static String getViewModelClassName() {
        return "com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyViewModel";
    }
}
