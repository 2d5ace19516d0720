/*
 * Declares one method that hands an AdditionalQuestionsActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.AdditionalQuestionsActivity;

public interface AdditionalQuestionsCallback {

    void onAdditionalQuestions(AdditionalQuestionsActivity context);
}
