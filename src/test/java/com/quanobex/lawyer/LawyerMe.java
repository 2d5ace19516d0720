/*
 * Drives the app as a signed-in lawyer up to the Me tab, then keeps the main activity, that tab's
 * fragment and the sign-in token for the test that follows. open must run first: it signs in,
 * launches the splash screen, takes the lawyer main screen, selects the user-centre item, finds
 * the fragment and waits for the lawyer info before returning. tap then works on the stored
 * fragment, and backendPost and lawyerAtBackend on the stored token.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xm.lawyer.R;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.user.UserCenterFragment;
import com.xm.shared.module.splash.SplashActivity;

import app.selfinfo.SelfInfoLiveData;

/**
 * Test helper for the lawyer side: a signed-in lawyer starts the app (Splash → lawyer main screen) and
 * opens the "Me" tab, whose entries lead to the lawyer's tools.
 */
final class LawyerMe {
    final LawyerMainActivity main;
    final UserCenterFragment me;
    /**
     * The token answered by signIn; backendPost puts it in front of every form, so backend calls
     * run as this lawyer.
     */
    final String token;

    private LawyerMe(LawyerMainActivity main, UserCenterFragment me, String token) {
        this.main = main;
        this.me = me;
        this.token = token;
    }

    /** Signs the phone in as a lawyer, starts the app and opens the Me tab once the lawyer info is loaded. */
    static LawyerMe open(String phone) {
        String token = AppDriver.signIn(phone, 1);
        AppDriver.launch(SplashActivity.class);
        LawyerMainActivity main = AppDriver.follow(LawyerMainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // The tab is selected before the scan below, because the scan only looks among the
        // fragments the manager already holds.
        nav.setSelectedItemId(R.id.menu_user_center);
        UserCenterFragment me = null;
        // If several fragments match, the last one wins; if none does, me stays null and the
        // assertion fails with the "Me tab" message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                me = (UserCenterFragment) f;
            }
        }
        assertNotNull("Me tab", me);
        // open does not return until the lawyer info in SelfInfoLiveData is set, so callers find
        // the tab with that data loaded.
        AppDriver.waitFor("lawyer info", () -> SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue() != null);
        AppDriver.settle(200);
        return new LawyerMe(main, me, token);
    }

    /** Scrolls an entry of the Me tab into view and taps it. */
    void tap(int id) {
        // requireView throws if the fragment has no view, and a missing id fails the assertion
        // instead of causing a null click.
        View v = me.requireView().findViewById(id);
        assertNotNull(v);
        AppDriver.reach(v).performClick();
    }

    /** The lawyer record as the backend answers it to this lawyer (client_v1/user/info). */
    JsonObject lawyerAtBackend() {
        // Unwraps data.lawyer from the reply, so a missing data or lawyer object gives null or an
        // exception here.
        return backendPost("client_v1/user/info", "role=1").getAsJsonObject("data").getAsJsonObject("lawyer");
    }

    JsonObject backendPost(String path, String form) {
        // Puts the token first and adds the form after '&' only when the form is not empty. For
        // example, form "role=1" gives "token=<token>&role=1", and an empty form gives just
        // "token=<token>".
        String reply = AppDriver.post(AppDriver.backend(), path, "token=" + token + (form.isEmpty() ? "" : "&" + form));
        return JsonParser.parseString(reply).getAsJsonObject();
    }
}
