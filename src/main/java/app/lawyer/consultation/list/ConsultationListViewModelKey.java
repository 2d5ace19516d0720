/*
 * Returns the list view model's class name as its key, after Dagger's not-null check.
 */
package app.lawyer.consultation.list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultationListViewModelKey {
   public static String getViewModelKey() {
         return Preconditions.checkNotNullFromProvides(ConsultationListViewModelName.getViewModelClassName());
   }
}
