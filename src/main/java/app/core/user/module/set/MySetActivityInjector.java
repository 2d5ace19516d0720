/*
 * One-method injector for MySetActivity; ActivityComponent declares a matching abstract
 * injectMySetActivity, which satisfies it.
 */
package app.core.user.module.set;

import com.xm.user.main.set.MySetActivity;

/**
 * Implemented by the activity component that injects the settings activity.
 */
public interface MySetActivityInjector {

    void injectMySetActivity(MySetActivity activity);
}
