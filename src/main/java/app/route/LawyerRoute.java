/*
 * Singleton that opens the lawyer main screen through ARouter's path-based navigation.
 */
package app.route;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LawyerRoute {

    public static final LawyerRoute instance = new LawyerRoute();

    public final void navigate() {
        ARouter.getInstance().build("/lawyer/main").navigation();
    }
}
