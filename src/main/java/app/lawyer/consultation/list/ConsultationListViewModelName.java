/*
 * Holds the fully qualified class name of the consultation list view model.
 */
package app.lawyer.consultation.list;

public final class ConsultationListViewModelName {
   
   public static String getViewModelClassName() {
         return "com.xm.lawyer.module.consultation.list.LawyerConsultationListViewModel";
   }
}
