/*
 * Injection entry point that fills the dependencies of the consultation answer activity.
 */
package app.lawyer.consultation.answer;

import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerActivity;

public interface ConsultationAnswerInjector {
   void injectLawyerConsultationAnswerActivity(LawyerConsultationAnswerActivity activity);
}
