package g.s.d.user;

import com.xm.user.main.user.UserInfoActivity;

/**
 * Callback contract with one method taking a UserInfoActivity.
 */
public interface UserInfoListener {
    void openUserInfo(UserInfoActivity activity);
}
