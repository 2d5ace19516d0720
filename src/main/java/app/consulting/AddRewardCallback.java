/*
 * Declares one method that hands an AddRewardActivity to its implementer.
 */
package app.consulting;

import com.xm.user.main.consulting.AddRewardActivity;

public interface AddRewardCallback {

    void onAddReward(AddRewardActivity context);
}
