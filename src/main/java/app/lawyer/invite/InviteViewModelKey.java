package app.lawyer.invite;

import h.b.d_2;

import j.a.b_2;

public final class InviteViewModelKey implements b_2 {
   public static String getViewModelKey() {
         // Key derived from the class name returned by InviteViewModelName.
         return d_2.d(InviteViewModelName.getViewModelClassName());
   }
}
