/*
 * Callback contract with one method taking a LawyerCallEvaluateActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerCallEvaluateActivity;

public interface LawyerCallEvaluateListener {
    void openCallEvaluate(LawyerCallEvaluateActivity activity);
}
