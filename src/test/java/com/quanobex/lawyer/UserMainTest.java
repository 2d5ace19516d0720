/*
 * Checks the user's main screen and home page: the three tabs in the pager, the unread badge, the
 * city found from the IP, the lawyer and answer lists, banners and entry buttons, the city picker,
 * and a reply notice that opens consultation details. Backend data is prepared with the signed-in
 * token before the app opens, so the home page loads it on its first start. Taps are checked
 * through the next started intent; the target screens are not launched.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xm.common.util.NoScrollViewPager;
import com.xm.common.util.banner.BannerPager;
import com.xm.shared.module.msg.MessageFragment;
import com.xm.shared.module.msg.SystemMsgActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.setting.Settings;
import com.xm.user.R;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.consulting.ConsultingAllActivity;
import com.xm.user.main.consulting.ConsultingDetailsActivity;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.consulting.ConsultingSelectedActivity;
import com.xm.user.main.contract.ContractDocumentsActivity;
import com.xm.user.main.home.HomeFragment;
import com.xm.user.main.lawyer.LawyerDetailsActivity;
import com.xm.user.main.lawyer.RecommendLawyerActivity;
import com.xm.user.main.user.UserFragment;

import java.time.Duration;

import org.junit.Test;

import app.picker.city.CityPicker;

/** The user main screen (tabs, deep link) and the home page (banners, city, lawyers, answers, entries). */
public class UserMainTest extends AppTest {

    /** From the app's start: a signed-in user, SplashActivity, then MainUserActivity through route /user/user. */
    static MainUserActivity start(String phone) {
        // Signs in with role 0, then starts the app the way a launcher would.
        AppDriver.signIn(phone, 0);
        return open();
    }

    /** The app started with the stored session. */
    static MainUserActivity open() {
        AppDriver.launch(SplashActivity.class);
        // Waits until the splash has started the user main screen and returns it.
        return AppDriver.follow(MainUserActivity.class);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertStarted(Class<?> cls) {
        // Compares class names only. The simple name labels what was expected.
        assertEquals(cls.getName(), AppDriver.nextStarted(cls.getSimpleName()).getComponent().getClassName());
    }

    @Test
    public void mainScreenHostsTheTabsAndTheHomePage() {
        String token = AppDriver.signIn("13920000001", 0);
        // An answered consultation is created before the app opens. It gives the messages tab a
        // notice and the home page a hot answer, whose id is checked later.
        int answered = ConsultingTest.answered(token, "home page answer question", 0);
        MainUserActivity main = open();

        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertEquals(3, nav.getMenu().size());
        Class<?>[] tabs = {HomeFragment.class, MessageFragment.class, UserFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Only the class of each pager item is checked, in the order home, messages, profile.
            Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(tabs[i], tab.getClass());
        }
        // The badge is hidden at first. After switching to messages, the test waits until the
        // reply's notice makes it visible.
        assertEquals(View.GONE, nav.findViewById(R.id.badge).getVisibility());
        nav.setSelectedItemId(R.id.nav_profile);
        assertEquals(2, pager.getCurrentItem());
        nav.setSelectedItemId(R.id.nav_msg);
        assertEquals(1, pager.getCurrentItem());
        // the unread badge of the messages tab: the lawyer's reply left a notice
        AppDriver.waitFor("the unread badge", () -> nav.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
        nav.setSelectedItemId(R.id.nav_home);
        assertEquals(0, pager.getCurrentItem());

        // the city from the IP address, found in the city file that ships with the app
        AppDriver.waitFor("the IP city", () -> Settings.INSTANCE.getAddressLocationId() == 440300);
        assertEquals("深圳", text(main.getWindow().getDecorView(), R.id.tvLocation));
        RecyclerView lawyers = main.findViewById(R.id.recyclerViewLawyer);
        RecyclerView answers = main.findViewById(R.id.recyclerViewAnswers);
        // The default city must list exactly three recommended lawyers.
        AppDriver.waitFor("recommended lawyers", () -> lawyers.getAdapter().getItemCount() == 3);
        AppDriver.waitFor("hot answers", () -> answers.getAdapter().getItemCount() > 0);
        // The banner pager is the BannerPager's first child, and it must hold two banners.
        ViewPager banners = (ViewPager) ((BannerPager) main.findViewById(R.id.banner)).getChildAt(0);
        AppDriver.waitFor("the user banners", () -> banners.getAdapter() != null && banners.getAdapter().getCount() == 2);

        // the entries
        int[] buttons = {R.id.tvRewardConsultation, R.id.tvFindLawyer, R.id.tvConsultationSelected, R.id.tvDocumentContract};
        Class<?>[] opens = {ConsultingPostActivity.class, RecommendLawyerActivity.class, ConsultingAllActivity.class,
            ContractDocumentsActivity.class};
        // buttons and opens are paired by index, so both arrays must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertStarted(opens[i]);
        }
        // A height above zero shows the row was laid out before it is tapped.
        View lawyer = AppDriver.onScreen(lawyers, 0).findViewById(R.id.ll_content);
        assertTrue(lawyer.getHeight() > 0);
        lawyer.performClick();
        assertStarted(LawyerDetailsActivity.class);
        ConsultingTest.item(lawyers, 0, R.id.tv_adopt).performClick();
        Intent consult = AppDriver.nextStarted("consult a lawyer");
        assertEquals(ConsultingPostActivity.class.getName(), consult.getComponent().getClassName());
        // The consult button must pass a positive lawyer_id. 0 is the default when the extra is
        // missing.
        assertTrue(consult.getIntExtra("lawyer_id", 0) > 0);
        ConsultingTest.item(answers, 0, R.id.ll_content).performClick();
        Intent selected = AppDriver.nextStarted("a hot answer");
        assertEquals(ConsultingSelectedActivity.class.getName(), selected.getComponent().getClassName());
        // The hot answer opens with the id of the consultation created above.
        assertEquals(answered, selected.getIntExtra("id", 0));
        banners.getChildAt(0).performClick();
        Intent page = AppDriver.nextStarted("a banner page");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // A banner opens a web page whose URL is under the backend's base URL.
        assertTrue(page.getStringExtra("url").startsWith(AppDriver.backend().baseUrl()));
    }

    @Test
    public void pickingACityShowsThatCitysLawyers() {
        MainUserActivity main = start("13920000002");
        RecyclerView lawyers = main.findViewById(R.id.recyclerViewLawyer);
        AppDriver.waitFor("recommended lawyers", () -> lawyers.getAdapter().getItemCount() == 3);
        main.findViewById(R.id.tvLocation).performClick();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof HomeFragment).findFirst().get();
        AppDriver.settle(100);
        CityPicker.PickerDialog picker = (CityPicker.PickerDialog) home.getChildFragmentManager()
            .findFragmentByTag(CityPicker.PickerDialog.class.getSimpleName());
        RecyclerView cities = picker.getView().findViewById(R.id.cp_city_recyclerView);
        AppDriver.waitFor("the city list", () -> cities.getAdapter().getItemCount() > 30);
        // Position 0 is skipped, and the loop stops at the first match. If the city is never
        // found, beijing stays -1 and the click below fails.
        int beijing = -1;
        for (int i = 1; i < cities.getAdapter().getItemCount() && beijing < 0; i++) {
            if (((TextView) ConsultingTest.item(cities, i, 0)).getText().toString().equals("北京")) {
                beijing = i;
            }
        }
        ConsultingTest.item(cities, beijing, 0).performClick();
        // Choosing the city stores 110100 and changes the label. The lawyer list then narrows to
        // one entry.
        assertEquals(110100, Settings.INSTANCE.getAddressLocationId());
        assertEquals("北京", text(main.getWindow().getDecorView(), R.id.tvLocation));
        AppDriver.waitFor("Beijing's lawyers", () -> lawyers.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.texts(ConsultingTest.item(lawyers, 0, 0)).contains("王芳"));
    }

    @Test
    public void aReplyNoticeOpensTheConsultationDetails() {
        String token = AppDriver.signIn("13920000003", 0);
        int id = ConsultingTest.answered(token, "deep link question", 0);
        MainUserActivity main = open();
        // the system messages, as the messages tab opens them
        SystemMsgActivity notices = AppDriver.launch(SystemMsgActivity.class, new Intent(main, SystemMsgActivity.class));
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        AppDriver.waitFor("the reply notice", () -> list.getAdapter().getItemCount() > 0);
        ConsultingTest.item(list, 0, R.id.cl_content).performClick();
        // Lets delayed main-thread work run for up to 600 ms before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent details = AppDriver.nextStarted("consulting details");
        assertEquals(ConsultingDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen must receive the id of the consultation whose reply left the notice.
        assertEquals(id, details.getIntExtra("id", 0));
    }
}
