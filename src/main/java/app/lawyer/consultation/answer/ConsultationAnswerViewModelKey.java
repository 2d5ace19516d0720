/*
 * Returns the answer view model's class name as its key, after Dagger's not-null check on provided
 * values.
 */
package app.lawyer.consultation.answer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultationAnswerViewModelKey {
   public static String getViewModelKey() {
         return Preconditions.checkNotNullFromProvides(ConsultationAnswerViewModelName.getViewModelClassName());
   }
}
