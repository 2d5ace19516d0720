/*
 * Holds the fully qualified class name of the invite view model.
 */
package app.lawyer.invite;

public final class InviteViewModelName {
   
   public static String getViewModelClassName() {
         return "com.xm.lawyer.module.invite.LawyerInviteViewModel";
   }
}
