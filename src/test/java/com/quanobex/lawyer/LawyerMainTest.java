/*
 * Tests the lawyer main screen, the workbench tab and the Me tab by starting the app as a
 * signed-in lawyer through the splash screen and driving the real UI against the test backend. The
 * data the screens should show, such as questions, answers, adoptions and paid orders, is created
 * first through LawyerFlow.call as a user and as a lawyer. Expected counts, balances and scores
 * are read from the backend rather than written out. Shared state is restored where a test changes
 * it: the version is set back in a finally block, and all activities are closed after each test.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.ConsultingTest.dialog;
import static com.quanobex.lawyer.LawyerFlow.call;
import static com.quanobex.lawyer.LawyerFlow.enc;
import static com.quanobex.lawyer.LawyerFlow.fragment;
import static com.quanobex.lawyer.LawyerFlow.row;
import static com.quanobex.lawyer.PayScreens.text;
import static com.quanobex.lawyer.UserMainTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.FragmentLawyerUserCenterBinding;
import com.xm.lawyer.databinding.FragmentLawyerWorkbenchBinding;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity;
import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity;
import com.xm.lawyer.module.contract.LawyerContractActivity;
import com.xm.lawyer.module.contract.detail.LawyerContractDetailFragment;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity;
import com.xm.lawyer.module.user.LawyerInfoActivity;
import com.xm.lawyer.module.user.UserCenterFragment;
import com.xm.lawyer.module.work.WorkbenchFragment;
import com.xm.shared.module.help.HelpCenterActivity;
import com.xm.shared.module.msg.MessageFragment;
import com.xm.shared.module.msg.SystemMsgActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.module.version.VersionUpdateDialog;
import com.xm.shared.ui.dialog.CommonRequestDialog;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The lawyer main screen, the workbench and the lawyer's Me centre. */
public class LawyerMainTest extends AppTest {
    /**
     * Backend endpoint for the waiting counts the workbench shows.
     */
    static final String COUNT = "client_v1/consulting-service/consulting-count";

    /** Closes this test's screens, so they don't react to the next test's app-wide events. */
    @After
    public void closeScreens() {
        AppDriver.closeActivities();
    }

    /** A signed-in lawyer starts the app: Splash sends it to the lawyer main screen. */
    private static LawyerMainActivity openMain(String phone) {
        AppDriver.signIn(phone, 1);
        AppDriver.launch(SplashActivity.class);
        return AppDriver.follow(LawyerMainActivity.class);
    }

    // ---- the lawyer main screen ----

    @Test
    public void mainScreenHasItsTabsChecksForAnUpdateAndAsksForNotifications() {
        // Offers a newer version so that the main screen's update check shows its dialog.
        AppDriver.backend().setVersion("9.3.0", 0, "G15 update");
        // Notifications are reported off, which makes the app ask for them after sign-in.
        shadowOf((NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        try {
            LawyerMainActivity main = openMain("13800000001");
            BottomNavigationView nav = main.getBinding().bottomNavigation;
            // Three tabs in the order workbench, message centre and Me.
            assertEquals(3, nav.getMenu().size());
            assertEquals(text(R.string.lawyer_main_tab_workbench), nav.getMenu().getItem(0).getTitle().toString());
            assertEquals(text(R.string.lawyer_main_tab_message_center), nav.getMenu().getItem(1).getTitle().toString());
            assertEquals(text(R.string.lawyer_main_tab_user_center), nav.getMenu().getItem(2).getTitle().toString());
            // each tab brings up its page, the workbench first
            androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) main.getBinding().viewPager.getAdapter();
            // The adapter is asked for the page at the current position, so each check ties the
            // selected tab to its page class.
            assertTrue(pages.getItem(main.getBinding().viewPager.getCurrentItem()) instanceof WorkbenchFragment);
            nav.setSelectedItemId(R.id.menu_message_center);
            assertTrue(pages.getItem(main.getBinding().viewPager.getCurrentItem()) instanceof MessageFragment);
            nav.setSelectedItemId(R.id.menu_user_center);
            assertTrue(pages.getItem(main.getBinding().viewPager.getCurrentItem()) instanceof UserCenterFragment);

            // the update check from the lawyer main screen: the server's newer version is offered
            assertEquals("G15 update", dialog(VersionUpdateDialog.class).getBinding().hint.getText().toString());

            // notifications are off: once signed in, the app asks to switch them on, and "go" opens their settings
            CommonRequestDialog ask = dialog(CommonRequestDialog.class);
            assertEquals(text(R.string.notification_permission_is_not_open), ask.getBinding().title.getText().toString());
            ask.getBinding().okButton.performClick();
            Intent settings = AppDriver.nextStarted("the notification settings");
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
            // The intent names this app's package, so the system settings open this app's own
            // notification page.
            assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        } finally {
            // Restores the default version even when an assertion failed, so later app starts find
            // no update.
            AppDriver.backend().setVersion("1.0.0", 2, "当前为最新版本");
        }
    }

    @Test
    public void noticeLinksOpenTheConsultationAndTheEntrustedOrder() {
        String user = AppDriver.signIn("13915000001", 0);
        String lawyer = AppDriver.signIn("13800000002", 1);
        // The lawyer's own id, needed as lawyer_id for the order placed with him below.
        int lawyerId = call(lawyer, "client_v1/user/info", "role=1").getAsJsonObject("lawyer").get("id").getAsInt();
        // the user adopts this lawyer's answer (a notice with a consulting link) ...
        String issue = "G15 noisy neighbour " + System.nanoTime();
        int id = call(user, LawyerConsultationTest.RELEASE, "type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=" + enc(issue)).get("id").getAsInt();
        call(lawyer, "client_v1/consulting-service/lawyer-reply", "consulting_service_id=" + id + "&content=" + enc("G15 talk to the property manager"));
        int reply = call(user, LawyerConsultationTest.DETAIL, "id=" + id).getAsJsonArray("reply").get(0).getAsJsonObject().get("id").getAsInt();
        call(user, "client_v1/consulting-service/adopt-lawyer", "id=" + reply);
        // ... then engages him for a lawsuit (a notice with an entrust link)
        String suit = "G15 sue the builder " + System.nanoTime();
        // type=5 with lawyer_id places an order with this lawyer; markPaid settles it on the
        // backend by the trade_no the release answered.
        JsonObject pay = call(user, LawyerConsultationTest.RELEASE, "type=5&lawyer_id=" + lawyerId + "&issue_type=101&city_id=440300&client=1&issue=" + enc(suit));
        AppDriver.backend().markPaid(pay.get("trade_no").getAsString());

        // The app is opened only after both notices exist, so they are fetched when it starts.
        LawyerMainActivity main = openMain("13800000002");
        View badge = main.getBinding().bottomNavigation.findViewById(R.id.badge);
        // The unread badge starts hidden and must turn visible once the unread notices are
        // fetched.
        assertEquals(View.GONE, badge.getVisibility());
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_message_center);
        AppDriver.waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        fragment(main, MessageFragment.class).getBinding().clSystem.performClick();
        SystemMsgActivity notices = AppDriver.follow(SystemMsgActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);

        // Each notice's link is checked by what it starts: the adopted-answer notice opens the
        // consultation detail with the question's id.
        row(list, "回答被采纳").findViewById(R.id.cl_content).performClick();
        Intent detail = AppDriver.nextStarted("the consultation of the link");
        assertEquals(LawyerConsultationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("id", 0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)); // the notice list ignores a second tap within 2 s
        // The new-order notice opens the contract screen, whose detail must show the text of the
        // suit.
        row(list, "新的咨询").findViewById(R.id.cl_content).performClick();
        LawyerContractActivity order = AppDriver.follow(LawyerContractActivity.class);
        assertEquals(suit, fragment(order, LawyerContractDetailFragment.class).getBinding().detailContent.getText().toString());
    }

    // ---- the workbench ----

    /** Drags a finger over the view by dy pixels (negative: upwards). */
    private static void drag(View layout, int dy) {
        // All events share the down time t; the moves follow at 20 ms steps and the up comes at
        // 100 ms.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // An upward drag starts 10 px above the bottom edge and a downward one 10 px below the
        // top; with dy -400 on a 1920 px view the finger goes from 1910 to 1510.
        float y = dy < 0 ? layout.getHeight() - 10 : 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 4; k++) {
            // Four moves, each a quarter of dy further on; with dy -400 from y they reach y-100,
            // y-200, y-300 and y-400.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, x, y + dy * k / 4f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static List<String> topicTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's items, which hold every loaded page, not only the drawn
        // rows.
        for (com.xm.shared.model.databean.OrderTopicInfo topic : ((com.xm.lawyer.module.work.OrderListAdapter) list.getAdapter()).getItems()) {
            titles.add(topic.getTitle());
        }
        return titles;
    }

    /** Taps the banner page that shows the title, turning the banner until it is shown. */
    private static void tapBanner(Banner banner, String title) {
        // The ViewPager2's first child is its internal RecyclerView, whose attached children are
        // the banner pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View[] found = new View[1];
        AppDriver.waitFor("the banner " + title, () -> {
            LawyerFlow.frames();
            for (int k = 0; k < pages.getChildCount(); k++) {
                if (AppDriver.texts(pages.getChildAt(k)).contains(title)) {
                    found[0] = pages.getChildAt(k);
                    return true;
                }
            }
            // When the title is not found, the banner steps one page on without animation and is
            // checked again on the next poll, until the page appears or waitFor times out.
            banner.setCurrentItem(banner.getCurrentItem() + 1, false);
            return false;
        });
        found[0].performClick();
    }

    @Test
    public void workbenchShowsBannersCityCountsAndTopicsAndOpensThem() {
        String user = AppDriver.signIn("13915000011", 0);
        // A fresh waiting question is posted before the counts are read, so the expected counts
        // include it.
        call(user, LawyerConsultationTest.RELEASE, "type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=" + enc("G15 waiting question"));
        String lawyer = AppDriver.signIn("13800000003", 1);
        JsonObject counts = call(lawyer, COUNT, "");
        LawyerMainActivity main = openMain("13800000003");
        WorkbenchFragment work = fragment(main, WorkbenchFragment.class);
        FragmentLawyerWorkbenchBinding b = work.getBinding();

        // the waiting counts, as the backend counts them
        AppDriver.waitFor("the counts", () -> b.rewardConsultingCount.getVisibility() == View.VISIBLE);
        assertEquals(counts.get("consulting_count").getAsString(), b.rewardConsultingCount.getText().toString());
        // The count is compared as text, and the contract badge is shown only when contract_count
        // is above zero.
        assertEquals(counts.get("contract_count").getAsInt() > 0 ? View.VISIBLE : View.GONE, b.contractDocumentCount.getVisibility());
        // the city from the IP address, stored as the chosen address
        AppDriver.waitFor("the IP city", () -> com.xm.shared.setting.Settings.INSTANCE.getAddressLocationId() == 440300);
        assertEquals("深圳", b.tvLocation.getText().toString());

        // the order topics, newest first; scrolling to the end loads more, which adds none twice and ends the list
        row(b.orderList, "交通事故赔偿项目");
        List<String> first = topicTitles(b.orderList);
        assertEquals(4, first.size());
        // An upward drag of 400 px on the refresh layout scrolls to the end and asks for more;
        // topicsEnd turns true when nothing more comes, and the titles must not change.
        drag(b.freshLayout, -400);
        AppDriver.waitFor("the end of the topics", () -> Boolean.TRUE.equals(work.getViewModel().getTopicsEnd().getValue()));
        assertEquals(first, topicTitles(b.orderList));
        // a topic opens its article
        row(b.orderList, first.get(3)).performClick();
        Intent article = AppDriver.nextStarted("the topic's article");
        assertEquals(first.get(3), article.getStringExtra("title"));
        // Topic articles are addressed under the backend's base URL, so only the prefix is fixed.
        assertTrue(article.getStringExtra("url").startsWith(AppDriver.backend().baseUrl() + "client_v1/article/topic-"));

        // the lawyers' banners: the rank banner opens the rank list, an article banner its page
        tapBanner(b.banner, "收入排行");
        assertStarted(LawyerEarningRankListActivity.class);
        tapBanner(b.banner, "律师须知");
        Intent notes = AppDriver.nextStarted("the banner's article");
        // The article banner's URL is checked in full, unlike the topic's prefix check.
        assertEquals(AppDriver.backend().baseUrl() + "client_v1/article/lawyer-notes", notes.getStringExtra("url"));
    }

    @Test
    public void uncertifiedLawyerCannotOpenTheWorkbenchEntries() {
        // This account is an uncertified lawyer on the backend until reviewCertification below.
        LawyerMainActivity main = openMain("13915000012");
        FragmentLawyerWorkbenchBinding b = fragment(main, WorkbenchFragment.class).getBinding();
        // The entries decide from the lawyer info, so it has to be loaded before any tap.
        AppDriver.waitFor("the lawyer info", () -> app.selfinfo.SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue() != null);
        // The reward-consulting, contract and delegation entries must each refuse with the same
        // toast and start nothing.
        for (View entry : new View[]{b.rewardConsultingBackground, b.contractDocumentBackground, b.delegationBackground}) {
            // Reset so that each entry's own toast is checked, not the one left by the previous
            // entry.
            ShadowToast.reset();
            entry.performClick();
            assertEquals(text(R.string.lawyer_please_certificate_first), ShadowToast.getTextOfLatestToast());
            AppDriver.settle(200);
            // After posted work has run, no activity may have been started.
            assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        }
        // once certified, the same tap opens the hall
        AppDriver.backend().reviewCertification("13915000012", true, "");
        // Selecting the Me tab reloads the lawyer info, and the test waits until the loaded status
        // is 2.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_user_center);
        AppDriver.waitFor("the certified status", () -> app.selfinfo.SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue().getStatus() == 2);
        b.rewardConsultingBackground.performClick();
        assertStarted(LawyerConsultationListActivity.class);
    }

    // ---- the lawyer's Me centre ----

    @Test
    public void meCentreShowsTheLawyerReloadsOnReturnAndOpensItsEntries() {
        String user = AppDriver.signIn("13915000021", 0);
        String issue = "G15 rent deposit " + System.nanoTime();
        // A paid question: markPaid settles it on the backend by the trade_no the release
        // answered.
        JsonObject pay = call(user, LawyerConsultationTest.RELEASE, "type=0&issue_type=101&fee=30&city_id=440300&client=1&issue=" + enc(issue));
        AppDriver.backend().markPaid(pay.get("trade_no").getAsString());
        int id = pay.get("id").getAsInt();
        String lawyer = AppDriver.signIn("13800000004", 1);
        call(lawyer, "client_v1/consulting-service/lawyer-reply", "consulting_service_id=" + id + "&content=" + enc("G15 ask for it in writing"));

        LawyerMainActivity main = openMain("13800000004");
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_user_center);
        FragmentLawyerUserCenterBinding me = fragment(main, UserCenterFragment.class).getBinding();
        // The expected score and balance are read from the backend as this lawyer.
        JsonObject info = call(lawyer, "client_v1/user/info", "role=1");
        AppDriver.waitFor("the lawyer's name", () -> "陈静".equals(me.userName.getText().toString()));
        assertEquals(text(R.string.lawyer_user_center_certificated_lawyer), me.certificationContent.getText().toString());
        assertEquals(View.GONE, me.certificationQuestionMark.getVisibility());
        // The reputation is the string resource filled with the backend's score, and the balance
        // is shown as ¥, a space and the backend's value.
        assertEquals(text(R.string.lawyer_user_center_reputation_content, info.getAsJsonObject("lawyer").get("score").getAsString()), me.reputation.getText().toString());
        assertEquals("¥ " + info.getAsJsonObject("user").get("balance").getAsString(), me.balance.getText().toString());

        // the user adopts the answer: back on the Me tab, it shows the new balance and score
        call(user, "client_v1/consulting-service/adopt-lawyer", "id="
                + call(user, LawyerConsultationTest.DETAIL, "id=" + id).getAsJsonArray("reply").get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject after = call(lawyer, "client_v1/user/info", "role=1");
        // The adoption must have changed the balance on the backend; otherwise the reload check
        // below would pass without any reload.
        assertTrue(!after.getAsJsonObject("user").get("balance").getAsString().equals(info.getAsJsonObject("user").get("balance").getAsString()));
        // Leaving the Me tab and selecting it again is what makes it reload.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_workbench);
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_user_center);
        // The expected text uses the balance read after the adoption.
        AppDriver.waitFor("the new balance", () -> ("¥ " + after.getAsJsonObject("user").get("balance").getAsString()).equals(me.balance.getText().toString()));
        assertEquals(text(R.string.lawyer_user_center_reputation_content, after.getAsJsonObject("lawyer").get("score").getAsString()), me.reputation.getText().toString());

        // the header opens the profile; the other entries' screens are tested with their jobs
        AppDriver.reach(me.helpCenter).performClick();
        assertStarted(HelpCenterActivity.class);
        // The avatar, the name and the settings entry all open the profile screen, each checked in
        // turn.
        for (View v : new View[]{me.avatar, me.userName, me.setting}) {
            AppDriver.reach(v).performClick();
            assertStarted(LawyerInfoActivity.class);
        }
    }
}
