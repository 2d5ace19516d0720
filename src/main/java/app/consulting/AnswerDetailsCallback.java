/*
 * Declares one method that hands an AnswerDetailsActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.AnswerDetailsActivity;

public interface AnswerDetailsCallback {

    void onAnswerDetails(AnswerDetailsActivity context);
}
