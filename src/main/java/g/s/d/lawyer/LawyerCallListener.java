/*
 * Callback contract with one method taking a LawyerCallActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerCallActivity;

public interface LawyerCallListener {
    void openCall(LawyerCallActivity activity);
}
