/*
 * Declares the injection entry point for the splash activity.
 */
package app.splash;

import com.xm.shared.module.splash.SplashActivity;

public interface SplashInjector {
    void injectSplashActivity(SplashActivity activity);
}
