/*
 * Robolectric tests that drive the account screens by clicks. Each test signs in, opens a screen,
 * follows the activity it starts, and checks views, toasts and the session. The token is read from
 * Settings before each action, so Session.info can later show whether it is still accepted, with
 * code 200, or refused, with code 401.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.xm.shared.R;
import com.xm.shared.module.about.AboutActivity;
import com.xm.shared.module.about.AboutUsActivity;
import com.xm.shared.module.account.CancellationAccountActivity;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.setting.Settings;
import com.xm.user.main.set.MySetActivity;
import com.xm.user.main.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about screens (agreements, about us), cancelling the account, logging out, and the pages they open. */
public class AccountTest extends AppTest {

    /** The settings screen as the "Mine" tab opens it, for a signed-in user. */
    private MySetActivity settings(String phone) {
        // Each test signs in with a different number before the settings screen is launched.
        Session.start(phone, 0);
        return AppDriver.launch(MySetActivity.class, new Intent(AppDriver.app(), MySetActivity.class));
    }

    @Test
    public void aboutOpensAgreementAndPrivacyPages() {
        MySetActivity set = settings("13910000011");
        set.findViewById(com.xm.user.R.id.item_about).performClick();
        AboutActivity about = AppDriver.follow(AboutActivity.class);

        about.findViewById(R.id.item_user_agreement).performClick();
        WebViewActivity page = AppDriver.follow(WebViewActivity.class);
        WebPages.assertShowsArticle(page, "user-agreement");
        // Besides loading the article, the page also shows the agreement's short text.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView())
                .contains(about.getString(R.string.user_agreement_content_user_agreement_simple)));

        about.findViewById(R.id.item_privacy).performClick();
        // The privacy entry opens a second web page from the same about screen.
        WebPages.assertShowsArticle(AppDriver.follow(WebViewActivity.class), "privacy");
    }

    @Test
    public void aboutUsOpensFromTheProfile() {
        Session.start("13910000012", 0);
        UserInfoActivity profile = AppDriver.launch(UserInfoActivity.class, new Intent(AppDriver.app(), UserInfoActivity.class));
        profile.findViewById(com.xm.user.R.id.cl_about_us).performClick();
        AboutUsActivity aboutUs = AppDriver.follow(AboutUsActivity.class);
        // isShown confirms the description is actually visible, not just present in the layout.
        assertTrue(aboutUs.findViewById(R.id.tv_desc).isShown());
    }

    @Test
    public void cancellingTheAccountEndsTheSession() {
        String phone = "13910000013";
        MySetActivity set = settings(phone);
        // Read before cancelling, since the stored token is cleared afterwards.
        String token = Settings.INSTANCE.getToken();
        set.findViewById(com.xm.user.R.id.cl_cancellation_account).performClick();
        CancellationAccountActivity cancel = AppDriver.follow(CancellationAccountActivity.class);

        cancel.findViewById(R.id.tv_agreement).performClick();
        // The agreement link works even before the box is checked.
        WebPages.assertShowsArticle(AppDriver.follow(WebViewActivity.class), "cancellation");

        // not agreed yet: refused by the screen, nothing sent
        cancel.findViewById(R.id.tv_submit).performClick();
        // Gives the toast time to post before it is read.
        AppDriver.settle(200);
        assertEquals(cancel.getString(R.string.please_read_and_agree_to_be_checked_user), ShadowToast.getTextOfLatestToast());
        // The token still gets code 200, showing the account was not cancelled.
        assertTrue(Session.info(token, 0).contains("\"code\":200"));

        ((CheckBox) cancel.findViewById(R.id.check)).setChecked(true);
        cancel.findViewById(R.id.tv_submit).performClick();
        // With the box checked, submitting opens a confirm dialog instead of showing the refusal
        // toast.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm_ok).performClick();

        // Confirming leads to the login screen and a success toast.
        AppDriver.follow(LoginActivity.class);
        assertEquals(cancel.getString(R.string.cancellation_success), ShadowToast.getTextOfLatestToast());
        // The old token is now refused with 401, the stored token is empty, and the settings
        // screen is finishing.
        assertTrue(Session.info(token, 0).contains("\"code\":401"));
        assertEquals("", Settings.INSTANCE.getToken());
        assertTrue(set.isFinishing());
    }

    @Test
    public void loggingOutReturnsToLogin() {
        MySetActivity set = settings("13910000014");
        String token = Settings.INSTANCE.getToken();
        set.findViewById(com.xm.user.R.id.tv_submit).performClick();

        AppDriver.follow(LoginActivity.class);
        assertTrue(set.isFinishing());
        // The settings screen finishes with RESULT_OK, and the old token now gets 401.
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("", Settings.INSTANCE.getToken());
        assertTrue(Session.info(token, 0).contains("\"code\":401"));
    }
}
