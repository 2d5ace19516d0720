/*
 * Injection entry point that fills the dependencies of the consultation detail activity.
 */
package app.lawyer.consultation.detail;

import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity;

public interface ConsultationDetailInjector {
   void injectLawyerConsultationDetailActivity(LawyerConsultationDetailActivity activity);
}
