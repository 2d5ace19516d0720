/*
 * Callback contract with one method taking a LawyerAnswerListActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerAnswerListActivity;

public interface LawyerAnswerListListener {
    void openAnswerList(LawyerAnswerListActivity activity);
}
