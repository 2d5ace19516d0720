/*
 * Brings a test to a signed-in app: the session is stored, the splash loads the user info and
 * starts the role's main screen, and that intent is returned. info reads the backend's user/info
 * for any token.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.xm.shared.module.splash.SplashActivity;

import app.selfinfo.SelfInfoLiveData;

/** A signed-in start: the session is stored, the splash loads the user info from the backend and routes to the role's main screen. */
final class Session {
    private Session() {
    }

    /** Signs in, runs the splash, and returns the main-screen intent it started. */
    static Intent start(String phone, int role) {
        AppDriver.signIn(phone, role);
        AppDriver.launch(SplashActivity.class);
        Intent main = AppDriver.nextStarted("main screen");
        // Role 0 waits only for the user info. Any other role also waits for the lawyer info.
        AppDriver.waitFor("user info", () -> SelfInfoLiveData.userInfoData.getValue() != null
                && (role == 0 || SelfInfoLiveData.lawyerInfoData.getValue() != null));
        assertNotNull(main.getComponent());
        return main;
    }

    /** The backend's user/info answer for this session. */
    static String info(String token, int role) {
        // Sends role and token as form fields and returns the raw JSON text for callers to parse.
        return AppDriver.post(AppDriver.backend(), "client_v1/user/info", "role=" + role + "&token=" + token);
    }
}
