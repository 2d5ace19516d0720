/*
 * One-method injector for UserInfoActivity; ActivityComponent declares a matching abstract
 * injectUserInfoActivity, which satisfies it.
 */
package app.core.user.module.user;

import com.xm.user.main.user.UserInfoActivity;

/**
 * Implemented by the activity component that injects the user info activity.
 */
public interface UserInfoActivityInjector {

    void injectUserInfoActivity(UserInfoActivity activity);
}
