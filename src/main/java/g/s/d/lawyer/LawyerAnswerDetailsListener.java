/*
 * Callback contract with one method taking a LawyerAnswerDetailsActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerAnswerDetailsActivity;

public interface LawyerAnswerDetailsListener {
    void openAnswerDetails(LawyerAnswerDetailsActivity activity);
}
