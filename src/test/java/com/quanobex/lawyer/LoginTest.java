/*
 * Drives the login screens under Robolectric against the backend server. Most tests open the
 * splash with privacy already agreed, follow the intent it starts to LoginActivity, pick a role,
 * and deliver the fallback intent to the same screen to reach the SMS page before typing a phone
 * and code. Outcomes are judged by the backend's own records (the code it last made for a phone,
 * the session info for the stored token), by toasts and by the intents the screens start. The link
 * tests follow the WebViewActivity intent a clicked span starts and check the article it shows.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.R;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.setting.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Choosing the role, one-key login falling back to SMS, SMS / voice code login, and the agreement links. */
public class LoginTest extends AppTest {

    /** Returning user without a session: the splash opens login on its role page. */
    private ActivityController<LoginActivity> openLogin() {
        // Set before the launch because the splash reads it when it starts; the consent test
        // leaves it unset and gets the dialog instead of login.
        Settings.INSTANCE.setAgreePrivacy(true);
        AppDriver.launch(SplashActivity.class);
        Intent intent = AppDriver.nextStarted("login");
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Built here instead of through AppDriver.launch so the controller is at hand for
        // newIntent in toSmsPage; it is not in AppDriver's launched list, so closeActivities does
        // not close it.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // settle(0) idles the main looper once, so work posted while the screen came up is done
        // before the test clicks.
        AppDriver.settle(0);
        return login;
    }

    /** Picks the role and goes on; the one-key stand-in has no gateway, so login falls back to its SMS page. */
    private LoginActivity toSmsPage(int roleView) throws Exception {
        ActivityController<LoginActivity> login = openLogin();
        LoginActivity activity = login.get();
        activity.findViewById(roleView).performClick();
        activity.findViewById(R.id.button_next_step).performClick();
        Intent fallback = AppDriver.nextStarted("SMS login page");
        assertEquals(LoginActivity.class.getName(), fallback.getComponent().getClassName());
        // The default of -1 makes a missing page extra fail instead of matching.
        assertEquals(LoginActivity.TYPE_PHONE, fallback.getIntExtra(LoginActivity.LoginNavigator.getPageKey(), -1));
        // singleTask: the running login screen gets the intent
        ActivityInfo info = activity.getPackageManager().getActivityInfo(fallback.getComponent(), 0);
        // Ties the newIntent call below to the manifest: if the launch mode changed, the test
        // fails here instead of delivering the intent in a way the device would not.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // The same activity receives the intent, so the one returned is the screen now on its SMS
        // page.
        login.newIntent(fallback);
        AppDriver.settle(0);
        return activity;
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void lawyerLogsInWithSmsCodeAndOpensLawyerMain() throws Exception {
        String phone = "13910000001";
        LoginActivity login = toSmsPage(R.id.img_lawyer);
        // img_lawyer stores role 1, while img_individual stores role 0, as the other tests check.
        assertEquals(1, Settings.INSTANCE.getRoleType());
        BackendServer backend = AppDriver.backend();
        type(login, R.id.phone_number, phone);
        login.findViewById(R.id.get_verify_code).performClick();
        // The backend makes the code on its own thread, so the main looper runs until one exists
        // for this phone; it is read again below and gives the same value.
        AppDriver.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        type(login, R.id.verify_code, backend.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.login).performClick();

        Intent main = AppDriver.nextStarted("lawyer main");
        assertEquals(LawyerMainActivity.class.getName(), main.getComponent().getClassName());
        // The login screen finishes itself as it starts the main screen.
        assertTrue(login.isFinishing());
        // the session the app stored is the backend's
        String token = Settings.INSTANCE.getToken();
        // Asks the backend directly with the stored token: a code 200 reply naming the phone shows
        // the app stored a real session for this number.
        String info = AppDriver.post(backend, "client_v1/user/info", "role=1&token=" + token);
        assertTrue(info, info.contains("\"code\":200") && info.contains(phone));
    }

    @Test
    public void wrongVoiceCodeShowsTheBackendsMessage() throws Exception {
        String phone = "13910000002";
        LoginActivity login = toSmsPage(R.id.img_individual);
        assertEquals(0, Settings.INSTANCE.getRoleType());
        BackendServer backend = AppDriver.backend();
        type(login, R.id.phone_number, phone);
        // "no SMS? get a voice call" link
        TextView voice = login.findViewById(R.id.voice_verify);
        ((Spanned) voice.getText()).getSpans(0, voice.length(), ClickableSpan.class)[0].onClick(voice);
        AppDriver.waitFor("the voice code", () -> backend.lastCode(phone) != null);
        // For a six-digit code the result is another six-digit code: 123456 gives 123456 + 100001
        // = 223457, and 950000 gives 50000 + 100001 = 150001.
        String wrong = String.valueOf(Integer.parseInt(backend.lastCode(phone)) % 900000 + 100001);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        // a mistyped code, and the phone number typed into the code field (too long for an int):
        // the screen sends both as typed
        for (String typed : new String[]{wrong, phone}) {
            // Cleared so the wait below matches only the toast of this attempt, not the earlier
            // one with the same text.
            ShadowToast.reset();
            type(login, R.id.verify_code, typed);
            login.findViewById(R.id.login).performClick();
            // The text is the backend's message, which the screen shows as given for both inputs.
            AppDriver.waitFor("the backend's refusal", () -> "verification code is wrong or expired".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(login.isFinishing());
        // An empty token means neither refused attempt stored a session.
        assertEquals("", Settings.INSTANCE.getToken());
    }

    @Test
    public void emptyPhoneAndUntickedAgreementAreRefusedByTheScreen() throws Exception {
        LoginActivity login = toSmsPage(R.id.img_individual);
        // The phone field is still empty here.
        login.findViewById(R.id.get_verify_code).performClick();
        AppDriver.settle(300);
        assertEquals(login.getString(R.string.please_input_right_phone_number), ShadowToast.getTextOfLatestToast());
        // The refused request did not start a cooldown, so a code may still be asked for.
        assertTrue(SmsSendManagerCanSend());

        type(login, R.id.phone_number, "13910000003");
        type(login, R.id.verify_code, "123456");
        login.findViewById(R.id.login).performClick();
        AppDriver.settle(300);
        assertEquals(login.getString(R.string.please_check_the_agreement), ShadowToast.getTextOfLatestToast());
        // No code exists for this phone, so neither refused step reached the backend's SMS
        // sending.
        assertNull(AppDriver.backend().lastCode("13910000003"));
        assertFalse(login.isFinishing());
    }

    private static boolean SmsSendManagerCanSend() {
        return com.xm.shared.manager.SmsSendManager.INSTANCE.canSend();
    }

    @Test
    public void consentDialogLinksOpenTheBackendsPages() {
        AppDriver.launch(SplashActivity.class);
        // Without agreePrivacy the splash shows its consent dialog, which is the latest dialog
        // here.
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView hint = consent.findViewById(R.id.hint);
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        // links[0] opens the user agreement and links[1] the privacy page, in the order the spans
        // stand in the hint.
        links[0].onClick(hint);
        WebViewActivity page = AppDriver.follow(WebViewActivity.class);
        WebPages.assertShowsArticle(page, "user-agreement");
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("User Agreement"));
        links[1].onClick(hint);
        WebPages.assertShowsArticle(AppDriver.follow(WebViewActivity.class), "privacy");
        // Following both links leaves the dialog showing.
        assertTrue(consent.isShowing());
    }

    @Test
    public void agreementLinkOpensTheBackendsPage() throws Exception {
        LoginActivity login = toSmsPage(R.id.img_individual);
        TextView terms = login.findViewById(R.id.agreement_content);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // links[1] of the login agreement text opens the privacy article; links[0] is not followed
        // here.
        links[1].onClick(terms);
        WebViewActivity page = AppDriver.follow(WebViewActivity.class);
        WebPages.assertShowsArticle(page, "privacy");
    }
}
