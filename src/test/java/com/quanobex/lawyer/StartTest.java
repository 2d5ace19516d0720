package com.quanobex.lawyer;

import static org.junit.Assert.assertTrue;

import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensLogin() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(com.xm.shared.R.id.ok).performClick();
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        assertTrue(login != null);
    }
}
