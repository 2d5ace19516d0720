/*
 * Holds the fully qualified class name of the consultation answer view model.
 */
package app.lawyer.consultation.answer;

public final class ConsultationAnswerViewModelName {
   
   public static String getViewModelClassName() {
         return "com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerViewModel";
   }
}
