/*
 * Checks what the splash screen does before any main screen. On a first launch it shows the
 * consent dialog. With a stored session, it routes by the signed-in role, or to login when the
 * backend refuses the token. Tests that need a session sign in through AppDriver before launching
 * the splash.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.R;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.setting.Settings;
import com.xm.user.main.activity.MainUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Privacy consent at first launch, and resuming the session and routing by role. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchAsksConsentThenOpensLogin() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.ok).performClick();
        // Accepting must store the agreement before the app moves on to login.
        assertTrue(Settings.INSTANCE.getIsAgreePrivacy());
        AppDriver.follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningConsentFinishes() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining finishes the splash and stores no agreement.
        assertFalse(Settings.INSTANCE.getIsAgreePrivacy());
    }

    @Test
    public void storedUserTokenOpensTheUserMainScreen() {
        AppDriver.signIn("13911110000", 0);
        AppDriver.launch(SplashActivity.class);
        // Role 0 must lead to the user main screen.
        Intent next = AppDriver.nextStarted("user main");
        assertEquals(MainUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedLawyerTokenOpensTheLawyerMainScreen() {
        AppDriver.signIn("13800000001", 1);
        AppDriver.launch(SplashActivity.class);
        // Role 1 must lead to the lawyer main screen.
        Intent next = AppDriver.nextStarted("lawyer main");
        assertEquals(LawyerMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedTokenOpensLogin() {
        AppDriver.signIn("13911110001", 0);
        // A real sign-in is followed by a token the backend will not accept, so the splash must
        // fall back to login and finish.
        Settings.INSTANCE.saveToken("not-a-token");
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        AppDriver.follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }
}
