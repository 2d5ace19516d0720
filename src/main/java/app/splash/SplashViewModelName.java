/*
 * Holds the class name that SplashViewModelKeyProvider uses as the view-model key.
 */
package app.splash;

public final class SplashViewModelName {

    public static String getViewModelClassName() {
        return "com.xm.shared.module.splash.SplashViewModel";
    }

}
