/*
 * Injection entry point for the consultation list activity's dependencies.
 */
package app.lawyer.consultation.list;

import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity;

public interface ConsultationListInjector {
   void injectLawyerConsultationListActivity(LawyerConsultationListActivity activity);
}
