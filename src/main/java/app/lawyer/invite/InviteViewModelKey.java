/*
 * Returns the invite view model's class name as its key, after Dagger's not-null check.
 */
package app.lawyer.invite;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteViewModelKey {
   public static String getViewModelKey() {
         return Preconditions.checkNotNullFromProvides(InviteViewModelName.getViewModelClassName());
   }
}
