/*
 * Returns the detail view model's class name as its key, after Dagger's not-null check on provided
 * values.
 */
package app.lawyer.consultation.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultationDetailViewModelKey {
   public static String getViewModelKey() {
         return Preconditions.checkNotNullFromProvides(ConsultationDetailViewModelName.getViewModelClassName());
   }
}
