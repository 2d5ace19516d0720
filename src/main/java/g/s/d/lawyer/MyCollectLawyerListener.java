package g.s.d.lawyer;

import com.xm.user.main.lawyer.MyCollectLawyerActivity;

/**
 * Callback contract with one method taking a MyCollectLawyerActivity.
 */
public interface MyCollectLawyerListener {
    void openMyCollect(MyCollectLawyerActivity activity);
}
