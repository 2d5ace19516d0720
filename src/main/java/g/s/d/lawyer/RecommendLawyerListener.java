package g.s.d.lawyer;

import com.xm.user.main.lawyer.RecommendLawyerActivity;

/**
 * Callback contract with one method taking a RecommendLawyerActivity.
 */
public interface RecommendLawyerListener {
    void openRecommend(RecommendLawyerActivity activity);
}
