/*
 * Exercises the user app's lawyer list in Robolectric against a running backend: filtering by
 * problem category, keyword and years of practice, opening a lawyer's profile or consultation form
 * from a row, and the collected-lawyers list. Each test signs in with its own phone number,
 * launches the screen, then polls with AppDriver.waitFor until the asynchronously loaded adapter
 * data matches. Row taps go through tap, which forces a full layout first so the RecyclerView has
 * view holders to click. call and login reach the backend's HTTP endpoints directly, for set-up
 * and read-back that bypass the app.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.home.HomeListAdapter;
import com.xm.user.main.lawyer.LawyerDetailsActivity;
import com.xm.user.main.lawyer.RecommendLawyerActivity;

import java.util.Set;
import java.util.TreeSet;

import app.order.popup.CategoryPickerPopup;
import lib.app.common.ui.popup.RegionPopup;

import org.junit.Test;

/** Finding and filtering lawyers (the list the home page's "find a lawyer" opens). */
public class LawyerSearchTest extends AppTest {

    /** The list as the home page opens it, once its first page has come. */
    static RecommendLawyerActivity openList(String phone) {
        // Role 0 is the value the login screen stores for an individual client, so the list is the
        // client-side one.
        AppDriver.signIn(phone, 0);
        RecommendLawyerActivity a = AppDriver.launch(RecommendLawyerActivity.class); // new Intent(context, RecommendLawyerActivity.class)
        // The first page is ready only when exactly five lawyers are loaded; any other count keeps
        // the wait polling.
        AppDriver.waitFor("the lawyers", () -> a.getAdapter().getData().size() == 5);
        return a;
    }

    /**
     * Collects names into a sorted set, so comparisons ignore list order, and duplicate names
     * collapse into one entry.
     */
    static Set<String> names(HomeListAdapter adapter) {
        Set<String> out = new TreeSet<>();
        for (LawyerInfo l : adapter.getData()) out.add(l.getReal_name());
        return out;
    }

    static void waitForNames(RecommendLawyerActivity a, String... expected) {
        Set<String> want = new TreeSet<>(java.util.Arrays.asList(expected));
        // Polls until the set of shown names equals the expected set exactly; extra or missing
        // lawyers both keep it waiting.
        AppDriver.waitFor("lawyers " + want, () -> names(a.getAdapter()).equals(want));
    }

    @Test
    public void filtersByCategoryAndKeywordAndOpensALawyer() {
        RecommendLawyerActivity a = openList("13930000001");
        // the problem category: its types load on the first tap, then the picker opens
        a.findViewById(R.id.tv_category).performClick();
        // The picker is only shown once the category types have arrived, so the test waits for the
        // latest popup window to be a CategoryPickerPopup rather than reading it straight after
        // the click.
        AppDriver.waitFor("the category picker", () -> shadowOf(AppDriver.app()).getLatestPopupWindow() instanceof CategoryPickerPopup);
        CategoryPickerPopup picker = (CategoryPickerPopup) shadowOf(AppDriver.app()).getLatestPopupWindow();
        // Looks the category up by title instead of assuming its row index, since the order comes
        // from the backend.
        int contracts = position(picker.leftRecycler, "合同纠纷");
        tap(picker.leftRecycler, contracts, 0);
        tap(picker.rightRecycler, 0, 0); // 买卖合同, a sub-category of it
        waitForNames(a, "李华", "陈静");
        // The filter label takes the chosen sub-category's title, not the parent's.
        assertEquals("买卖合同", ((TextView) a.findViewById(R.id.tv_category)).getText().toString());
        // a keyword on top of it
        ActionBar bar = a.findViewById(R.id.action_bar);
        // The search field is reached through the action bar's right title view; the text only
        // takes effect when the keyboard's search action fires.
        bar.getTitleRightView().performClick();
        bar.getSearchView().setText("诚信");
        bar.getSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForNames(a, "李华");
        // The id is captured before tapping so both started intents can be checked against the
        // same lawyer.
        int id = a.getAdapter().getData().get(0).getId();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        tap(list, 0, R.id.ll_content);
        Intent profile = AppDriver.nextStarted("the profile");
        assertEquals(LawyerDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(id, profile.getIntExtra("lawyer_id", 0));
        // tv_adopt in the same row starts the consultation form, carrying the lawyer's id under
        // the same extra key as the profile.
        tap(list, 0, R.id.tv_adopt);
        Intent ask = AppDriver.nextStarted("the consultation form");
        assertEquals(ConsultingPostActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(id, ask.getIntExtra("lawyer_id", 0));
    }

    /** The years-of-practice filter sends a range, which the server matches against the lawyers' years. */
    @Test
    public void yearsFilterSendsARange() {
        RecommendLawyerActivity a = openList("13930000002");
        a.findViewById(R.id.tv_lawyer_year).performClick();
        // The years popup is reused for the second choice below, since the same instance is tapped
        // again after reopening.
        RegionPopup years = (RegionPopup) shadowOf(AppDriver.app()).getLatestPopupWindow();
        tap(years.recyclerView, 4, 0); // 10 years and more
        waitForNames(a, "张明", "王芳", "陈静");
        assertEquals("10 years and more", ((TextView) a.findViewById(R.id.tv_lawyer_year)).getText().toString());
        a.findViewById(R.id.tv_lawyer_year).performClick();
        tap(years.recyclerView, 1, 0); // 1-3 years: none
        // A range matching no lawyer must empty the list rather than keep the previous results.
        AppDriver.waitFor("the empty list", () -> a.getAdapter().getData().isEmpty());
    }

    /** My favourite lawyers, as the Mine tab opens them, the latest first; one opens his profile. */
    @Test
    public void favouritesListTheCollectedLawyers() {
        String token = AppDriver.signIn("13930000003", 0);
        // Collected in order 3 then 2; with the latest first, row 0 is lawyer 2 and row 1 is
        // lawyer 3, which is why the profile opened from row 1 carries id 3.
        call(token, "client_v1/user-collect/add-collect", "lawyer_id=3");
        call(token, "client_v1/user-collect/add-collect", "lawyer_id=2");
        com.xm.user.main.lawyer.MyCollectLawyerActivity mine = AppDriver.launch(com.xm.user.main.lawyer.MyCollectLawyerActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // The adapter may still be null before the first load, so the null check must come before
        // the cast.
        AppDriver.waitFor("the favourites", () -> list.getAdapter() != null && ((HomeListAdapter) list.getAdapter()).getData().size() == 2);
        assertEquals("李华", ((HomeListAdapter) list.getAdapter()).getData().get(0).getReal_name());
        tap(list, 1, R.id.ll_content);
        Intent profile = AppDriver.nextStarted("the profile");
        assertEquals(LawyerDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3, profile.getIntExtra("lawyer_id", 0));
    }

    // ---- backend set-up and read-back, through the backend's own endpoints ----

    static com.google.gson.JsonElement call(String token, String path, String form) {
        // The token goes first in the form body, so form must be already encoded, with its own
        // leading field.
        com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(
                AppDriver.post(AppDriver.backend(), path, "token=" + token + "&" + form)).getAsJsonObject();
        // Fails with the whole reply as the message whenever the backend's code is not 200; only
        // the data member is returned.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** Signs in at the backend only (the app keeps its own session). */
    static String login(String phone, int role) {
        // Requesting an SMS first makes the backend record a code, which lastCode then reads back
        // for the login form.
        AppDriver.post(AppDriver.backend(), "client_v1/verify/send-sms", "phone=" + phone);
        return com.google.gson.JsonParser.parseString(AppDriver.post(AppDriver.backend(), "client_v1/user/login", "phone=" + phone
                + "&role=" + role + "&type=1&verify_code=" + AppDriver.backend().lastCode(phone)))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Taps a row of a list (childId 0) or a view in it, the list laid out as shown. */
    static void tap(RecyclerView list, int position, int childId) {
        // Waits until the adapter exists and has more than position items, so position must be a
        // valid adapter index.
        AppDriver.waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        View root = list.getRootView();
        // Measuring and laying out the whole window at 1080 by 1920 makes the RecyclerView bind
        // its visible rows; without it, findViewHolderForAdapterPosition returns null because
        // nothing has been laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message carries the list's size, layout manager, child count and parent sizes, to
        // show why the row was not bound.
        if (holder == null) throw new AssertionError("row " + position + " not laid out: " + list.getWidth() + "x" + list.getHeight() + " lm " + list.getLayoutManager() + " children " + list.getChildCount() + " parents " + parents(list));
        View target = childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
        if (target == null) throw new AssertionError("no view " + childId + " in row " + position);
        // The 50 ms settle lets click handlers post their work before the caller inspects the
        // result.
        target.performClick();
        AppDriver.settle(50);
    }

    static String parents(View v) {
        StringBuilder b = new StringBuilder();
        // Climbs until the parent is no longer a View, appending each class name with its width
        // and height, for example "FrameLayout1080x1920 ".
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            b.append(((View) p).getClass().getSimpleName()).append(((View) p).getWidth()).append('x').append(((View) p).getHeight()).append(' ');
        }
        return b.toString();
    }

    static int position(RecyclerView list, String title) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int k = 0; k < adapter.getData().size(); k++) {
            // Every data item is assumed to be a ConsultingTypeInfo; the first title match wins.
            if (((ConsultingTypeInfo) adapter.getData().get(k)).getTitle().equals(title)) return k;
        }
        throw new AssertionError("no " + title);
    }
}
