/*
 * Callback contract with one method taking a LawyerServiceRemainingActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerServiceRemainingActivity;

public interface LawyerServiceRemainingListener {
    void openServiceRemaining(LawyerServiceRemainingActivity activity);
}
