/*
 * Holds the fully qualified class name of the consultation detail view model.
 */
package app.lawyer.consultation.detail;

public final class ConsultationDetailViewModelName {
   
   public static String getViewModelClassName() {
         return "com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailViewModel";
   }
}
