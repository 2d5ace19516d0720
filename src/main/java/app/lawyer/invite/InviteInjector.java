/*
 * Injection entry point for the invite activity's dependencies.
 */
package app.lawyer.invite;

import com.xm.lawyer.module.invite.LawyerInviteActivity;

public interface InviteInjector {
   void injectLawyerInviteActivity(LawyerInviteActivity activity);
}
