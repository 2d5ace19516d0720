/*
 * Interface whose single method takes a LawyerQuestionAnswerActivity to inject into.
 */
package app.lawyer.user.tool.questionanswer;

import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerActivity;

public interface LawyerQuestionAnswerInjector {
    void injectLawyerQuestionAnswerActivity(LawyerQuestionAnswerActivity activity);
}
