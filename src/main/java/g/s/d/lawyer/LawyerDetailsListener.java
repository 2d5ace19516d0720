/*
 * Callback contract with one method taking a LawyerDetailsActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerDetailsActivity;

public interface LawyerDetailsListener {
    void openDetails(LawyerDetailsActivity activity);
}
