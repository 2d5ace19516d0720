/*
 * Declares one member-injection entry point that takes a complaint activity.
 */
package app.complaint;

import com.xm.shared.module.complaint.ComplaintActivity;

public interface ComplaintInjector {
   void injectComplaintActivity(ComplaintActivity complaintActivity);
}
