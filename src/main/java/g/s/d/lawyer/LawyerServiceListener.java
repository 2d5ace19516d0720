/*
 * Callback contract with one method taking a LawyerServiceActivity.
 */
package g.s.d.lawyer;

import com.xm.user.main.lawyer.LawyerServiceActivity;

public interface LawyerServiceListener {
    void openService(LawyerServiceActivity activity);
}
