/*
 * Splash gate that decides where the app goes on launch. initView first subscribes to the view
 * model's login result. It then shows the privacy agreement dialog if that has not been accepted,
 * or otherwise goes straight to the token check. An empty token sends the user to login; a stored
 * token triggers a user-info fetch, whose boolean result either initialises the SDK and routes by
 * role or starts login. Every path ends by finishing this activity.
 */
package com.xm.shared.module.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.xm.shared.databinding.ActivitySplashBinding;
import com.xm.shared.manager.LoginManager;
import com.xm.shared.module.login.UserAgreementDialog;
import com.xm.shared.setting.Settings;

import app.event.model.LiveDataStore;
import app.route.LawyerRoute;
import app.route.UserRoute;

import app.main.shared.sdk.SdkHelper;

public final class SplashActivity extends Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding> {
    public final void exit() {
        finish();
    }

    public final void logout() {
        // Only opens the login flow; the stored token is not cleared here.
        LoginManager.INSTANCE.startLogin();
    }

    @SuppressLint("CheckResult")
    public final void proceed() {
        checkToken();
    }

    public final void checkToken() {
        // Without a stored token go to login, otherwise validate it by loading the user info
        CharSequence token = Settings.INSTANCE.getToken();
        // A null token and an empty token are treated the same, as not logged in.
        if (token == null || token.length() == 0) {
            this.logout();
            this.exit();
        } else {
            ((SplashViewModel)this.getViewModel()).fetchUserInfo();
        }

    }

    @Override
    public void initView() {
        SplashActivity activity=this;
        ((SplashViewModel) getViewModel()).getLoginResult().observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    SdkHelper.INSTANCE.initSdk();
                    int roleType = Settings.INSTANCE.getRoleType();
                    // Role 0 goes to the user route and role 1 to the lawyer route; any other
                    // value navigates nowhere, but the activity still finishes below.
                    switch(roleType) {
                        case 0:
                            UserRoute.instance.navigate();
                            break;
                        case 1:
                            LawyerRoute.instance.navigate();
                    }
                } else {
                    activity.logout();
                }

                // Runs on both branches, so the splash never stays on screen after a result
                // arrives.
                activity.exit();
            }

        });
        if (!Settings.INSTANCE.getIsAgreePrivacy()) {
            UserAgreementDialog dialog=new UserAgreementDialog(this) ;
            dialog.show();
            dialog.getAgreement().observe(this, new Observer<Boolean>(){

                @Override
                public void onChanged(Boolean agree) {
                    // A refusal is stored too, as false, so the dialog appears again on the next
                    // launch.
                    Settings.INSTANCE.setAgreePrivacy(agree);
                    if (agree) {
                        // Sets the network status flag to true before the token check begins.
                        LiveDataStore.INSTANCE.getNetworkStatus().setValue(true);
                        activity.proceed();
                    } else {
                        activity.exit();
                    }

                }
            });
        } else {
            this.proceed();
        }

    }

    @Override
    public boolean shouldFitSystemWindows() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
