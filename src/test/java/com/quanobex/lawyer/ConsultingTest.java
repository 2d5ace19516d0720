/*
 * Exercises the user app's consultation screens end to end against the backend replacement:
 * posting free and reward consultations, the answered-consultations hall, a selected consultation,
 * my consultations, and the detail screen's follow-up, reward raise, unlock and adoption flows.
 * Static helpers set backend state up through its HTTP endpoints (sign-in, posting, lawyer
 * replies, marking orders paid) and read it back. Each test can therefore act on the screen and
 * then check what the backend stored. Payment never completes inside the app: the pay page leaves
 * as a browser intent, its trade number is cut from the URL, and the test marks that order paid at
 * the backend itself.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xm.user.R;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.consulting.AddRewardActivity;
import com.xm.user.main.consulting.AdditionalQuestionsActivity;
import com.xm.user.main.consulting.AnswerDetailsActivity;
import com.xm.user.main.consulting.ConsultingAllActivity;
import com.xm.user.main.consulting.ConsultingDetailsActivity;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.consulting.ConsultingSelectedActivity;
import com.xm.user.main.consulting.MyConsultingActivity;
import com.xm.user.main.lawyer.LawyerCallActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.view.base.popup.HintPopup;
import app.order.popup.AdoptConfirmDialog;
import app.order.popup.HintDialog;
import app.order.popup.PayTypeDialog;
import app.shared.feature.base.dialog.ReminderDialog;

/** Posting a consultation, the answered-consultations hall, my consultations and their details. */
public class ConsultingTest extends AppTest {

    // ---- backend set-up and read-back (through the backend's own endpoints) ----

    static JsonElement call(String token, String path, String form) {
        // The token always goes first, followed by "&" and the form, so callers pass a non-empty
        // form. Any reply code other than 200 fails the test with the whole reply as the message.
        JsonObject reply = JsonParser.parseString(AppDriver.post(AppDriver.backend(), path, "token=" + token + "&" + form))
            .getAsJsonObject();
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** Signs in at the backend only (the app keeps its own session). */
    static String login(String phone, int role) {
        // Gets a backend token without signing the app in. The code comes from lastCode right
        // after send-sms, so no SMS is involved.
        AppDriver.post(AppDriver.backend(), "client_v1/verify/send-sms", "phone=" + phone);
        return JsonParser.parseString(AppDriver.post(AppDriver.backend(), "client_v1/user/login", "phone=" + phone + "&role=" + role
                + "&type=1&verify_code=" + AppDriver.backend().lastCode(phone)))
            .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    static String enc(String s) {
        // Form-encodes text as UTF-8, so spaces become "+" and characters such as "&" or "="
        // cannot break the form into extra fields.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** A consultation the user posted (a reward one paid at the provider), answered by seed lawyer 1. */
    static int answered(String userToken, String issue, int fee) {
        // Posts with issue type 1, type 0 and city 440300. A positive fee returns a trade_no that
        // is marked paid before the reply, so a reward consultation is answered only once paid.
        // The reply text "answer to " plus the issue is what later tests look for.
        JsonObject info = call(userToken, "client_v1/consulting-service/release-consulting",
            "issue_type=1&type=0&client=0&city_id=440300&fee=" + fee + "&issue=" + enc(issue)).getAsJsonObject();
        if (fee > 0) {
            AppDriver.backend().markPaid(info.get("trade_no").getAsString());
        }
        int id = info.get("id").getAsInt();
        // The replying lawyer signs in afresh on every call, with role 1.
        call(login("13800000001", 1), "client_v1/consulting-service/lawyer-reply",
            "consulting_service_id=" + id + "&content=" + enc("answer to " + issue));
        return id;
    }

    static JsonObject detail(String token, int id) {
        return call(token, "client_v1/consulting-service/consulting-detail", "id=" + id).getAsJsonObject();
    }

    /** An item of a list (or a view in it), laid out as the screen lays it out when shown. */
    static View item(RecyclerView list, int position, int childId) {
        // Robolectric does not lay the list out by itself, so it is measured and laid out at 720
        // by 4000 px. That creates holders for the rows that fit. A position that does not fit, or
        // does not exist, has no holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position, holder);
        // childId 0 means the row itself; any other id is looked up inside the row.
        return childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
    }

    static PayTypeDialog payPopup(int payType) {
        // The latest popup window must be the pay-type popup. The click selects the row at
        // payType's position, and the tests always use position 1.
        PayTypeDialog popup = (PayTypeDialog) shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        item(popup.binding.recyclerView, payType, 0).performClick();
        return popup;
    }

    /** Alipay is not installed here: the app opens the order's pay page in the browser, as its code does. */
    static String paidInBrowser() {
        Intent browser = AppDriver.nextStarted("the pay page");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String url = browser.getDataString();
        // The URL must lie under the backend's pay/ path. Its last segment is the trade number, so
        // baseUrl + "pay/T1" yields "T1".
        assertTrue(url, url.startsWith(AppDriver.backend().baseUrl() + "pay/"));
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** The showing dialog of a class (a loading dialog may have come up after it). */
    static <T extends Dialog> T dialog(Class<T> cls) {
        // The one-element array lets the lambda hand its match out. reduce keeps the last showing
        // dialog of the class, so the newest wins when a loading dialog or an older one is also
        // present, and waitFor retries until one appears.
        Object[] found = new Object[1];
        AppDriver.waitFor(cls.getSimpleName(), () -> (found[0] = ShadowDialog.getShownDialogs().stream()
            .filter(d -> cls.isInstance(d) && d.isShowing()).reduce((a, b) -> b).orElse(null)) != null);
        return cls.cast(found[0]);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The details screen as the app opens it (my consultations, the post screen, a deep link): with the id. */
    static ConsultingDetailsActivity details(int id) {
        ConsultingDetailsActivity details = AppDriver.launch(ConsultingDetailsActivity.class,
            new Intent(AppDriver.app(), ConsultingDetailsActivity.class).putExtra("id", id));
        // The detail screen shows the placeholder "Type" until the consultation has loaded.
        // Waiting for it to change means the screen's fields hold backend data.
        AppDriver.waitFor("the consultation", () -> !UserMainTest.text(details.getWindow().getDecorView(), R.id.tv_type).equals("Type"));
        return details;
    }

    static ConsultingPostActivity postScreen(String phone) {
        MainUserActivity main = UserMainTest.start(phone);
        // The post screen is opened only after the location id is 440300, so the post carries that
        // city. The wait afterwards ensures the category list has loaded before the form is used.
        AppDriver.waitFor("the IP city", () -> com.xm.shared.setting.Settings.INSTANCE.getAddressLocationId() == 440300);
        main.findViewById(R.id.tvRewardConsultation).performClick();
        ConsultingPostActivity post = AppDriver.follow(ConsultingPostActivity.class);
        AppDriver.waitFor("the categories", () -> UserMainTest.text(post.getWindow().getDecorView(), R.id.tv_type).equals("婚姻家庭"));
        return post;
    }

    // ---- posting a consultation ----

    @Test
    public void aFreeConsultationIsPostedAndOpensItsDetails() {
        ConsultingPostActivity post = postScreen("13920000011");
        type(post, R.id.et_desc, "My landlord keeps the deposit");
        post.findViewById(R.id.tv_submit).performClick();
        ReminderDialog reminder = dialog(ReminderDialog.class);
        // The confirmation text must end with the number of lawyers online.
        assertTrue(AppDriver.texts(reminder.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("lawyers online")));
        reminder.getConfirmView().performClick();
        dialog(HintDialog.class).confirmView().performClick();
        Intent opened = AppDriver.nextStarted("the details");
        assertEquals(ConsultingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(post.isFinishing());
        // The posted consultation's id comes only from the started detail intent, and is read back
        // with the app's own token.
        JsonObject stored = detail(com.xm.shared.setting.Settings.INSTANCE.getToken(), opened.getIntExtra("id", 0));
        assertEquals("My landlord keeps the deposit", stored.get("issue").getAsString());
        assertEquals(1, stored.get("issue_type").getAsInt());
        assertEquals(440300, stored.get("city_id").getAsInt());
        // A free post is stored with status 2, unlike the unpaid reward post below, which stays at
        // status 0.
        assertEquals(2, stored.get("status").getAsInt());
    }

    @Test
    public void aRewardConsultationGoesToPaymentAndIsPublishedOncePaid() {
        ConsultingPostActivity post = postScreen("13920000012");
        type(post, R.id.et_desc, "Unpaid wages for three months");
        // Picks the reward option at list position 1. The order below shows this option as 50.00.
        item(post.findViewById(R.id.recyclerView), 1, R.id.ll_content).performClick();
        post.findViewById(R.id.tv_submit).performClick();
        PayTypeDialog pay = payPopup(1);
        pay.confirmView().performClick();
        String tradeNo = paidInBrowser();
        String token = com.xm.shared.setting.Settings.INSTANCE.getToken();
        JsonObject order = call(token, "client_v1/order/order-info", "trade_no=" + tradeNo).getAsJsonObject();
        assertEquals("50.00", order.get("total_amount").getAsString());
        // Before payment both the order and the consultation have status 0. Only markPaid turns
        // the consultation into a published one with its reward shown.
        assertEquals(0, order.get("status").getAsInt());
        int id = order.get("consulting_service_id").getAsInt();
        assertEquals(0, detail(token, id).get("status").getAsInt());
        AppDriver.backend().markPaid(tradeNo);
        ConsultingDetailsActivity details = details(id);
        assertEquals(details.getString(com.xm.shared.R.string.published), UserMainTest.text(details.getWindow().getDecorView(), R.id.status));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_reward).getVisibility());
    }

    @Test
    public void theFormRefusesAnEmptyDescriptionAndAZeroReward() {
        ConsultingPostActivity post = postScreen("13920000013");
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals(post.getString(com.xm.shared.R.string.please_enter_a_description_of_the_problem), ShadowToast.getTextOfLatestToast());
        type(post, R.id.et_desc, "A question");
        // A ten-digit amount is refused by the field itself and leaves it empty. 0 is accepted by
        // the field but refused on submit with a toast.
        type(post, R.id.et_money, "1234567890");
        assertEquals("", UserMainTest.text(post.getWindow().getDecorView(), R.id.et_money));
        type(post, R.id.et_money, "0");
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals(post.getString(com.xm.shared.R.string.reward_no_0), ShadowToast.getTextOfLatestToast());
        // After a short settle, the empty status 2 list shows neither submit posted anything.
        AppDriver.settle(200);
        assertEquals(0, call(com.xm.shared.setting.Settings.INSTANCE.getToken(), "client_v1/consulting-service/user-reply-list",
            "status=2&limit=20").getAsJsonObject().getAsJsonArray("list").size());
    }

    // ---- the answered-consultations hall and a selected consultation ----

    @Test
    public void theHallListsAnsweredConsultationsByCategory() {
        String token = AppDriver.signIn("13920000014", 0);
        // The first consultation gets a second answer from another lawyer. The second consultation
        // is posted later with one answer, so "hot" and "newest" put different items first.
        int twice = answered(token, "Hall question answered twice", 0);
        call(login("13800000002", 1), "client_v1/consulting-service/lawyer-reply", "consulting_service_id=" + twice + "&content=second");
        int id = answered(token, "Hall question about a divorce", 0);
        MainUserActivity main = UserMainTest.open();
        main.findViewById(R.id.moreAnswers).performClick();
        ConsultingAllActivity hall = AppDriver.follow(ConsultingAllActivity.class);
        ViewPager pages = hall.findViewById(R.id.viewPager);
        // The hall has nine category pages, and page 0 lists all categories. The short idle
        // afterwards lets that page's list load before row 0 is read.
        AppDriver.waitFor("the category tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView all = hall.fragments.get(0).getView().findViewById(R.id.recyclerView);
        // By default the list shows the later consultation first, the same order "newest" gives
        // below.
        assertEquals("Hall question about a divorce", UserMainTest.text(AppDriver.onScreen(all, 0), R.id.tv_type));
        // sorted by "hot": the consultation with the most answers comes first
        hall.findViewById(R.id.hot).performClick();
        // The count guard keeps item from asserting on an empty list while a sort reloads. The
        // text check waits until the reloaded order is in place.
        AppDriver.waitFor("the hot order", () -> all.getAdapter().getItemCount() > 0
            && UserMainTest.text(item(all, 0, 0), R.id.tv_type).equals("Hall question answered twice"));
        hall.findViewById(R.id.newest).performClick();
        AppDriver.waitFor("the newest order", () -> all.getAdapter().getItemCount() > 0
            && UserMainTest.text(item(all, 0, 0), R.id.tv_type).equals("Hall question about a divorce"));
        ConsultingTest.item(all, 0, R.id.ll_content).performClick();
        Intent selected = AppDriver.nextStarted("the selected consultation");
        assertEquals(ConsultingSelectedActivity.class.getName(), selected.getComponent().getClassName());
        assertEquals(id, selected.getIntExtra("id", 0));
    }

    @Test
    public void aSelectedConsultationShowsItsAnswerAndSimilarOnes() {
        String token = AppDriver.signIn("13920000015", 0);
        // Two answered consultations are posted so the similar list can hold at least two entries.
        answered(token, "Similar question on custody", 0);
        int id = answered(token, "Selected question on custody", 0);
        UserMainTest.open();
        ConsultingSelectedActivity selected = AppDriver.launch(ConsultingSelectedActivity.class,
            new Intent(AppDriver.app(), ConsultingSelectedActivity.class).putExtra("id", id));
        View root = selected.getWindow().getDecorView();
        AppDriver.waitFor("the question", () -> UserMainTest.text(root, R.id.question).equals("Selected question on custody"));
        // The label joins the answering lawyer's name and a suffix with three spaces, as the
        // screen formats it.
        assertEquals("张明律师   解答", UserMainTest.text(root, R.id.lawyerName));
        assertTrue(UserMainTest.text(root, R.id.answer).contains("answer to Selected question on custody"));
        RecyclerView similar = selected.findViewById(R.id.recyclerView);
        AppDriver.waitFor("similar consultations", () -> similar.getAdapter().getItemCount() >= 2);
        AppDriver.onScreen(similar, 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.hintRecommend).getVisibility());
        // The online-lawyer line starts with its fixed prefix once the count has loaded.
        AppDriver.waitFor("online lawyers", () -> UserMainTest.text(root, R.id.onlineLawyer).startsWith("当前"));
        selected.findViewById(R.id.questionLawyer).performClick();
        UserMainTest.assertStarted(ConsultingPostActivity.class);
        // "consult" asks the lawyer whose answer is shown
        selected.findViewById(R.id.tv_adopt).performClick();
        Intent consult = AppDriver.nextStarted("the post screen");
        assertEquals(ConsultingPostActivity.class.getName(), consult.getComponent().getClassName());
        int lawyer = detail(token, id).getAsJsonArray("reply").get(0).getAsJsonObject().get("lawyer_id").getAsInt();
        // The lawyer id must differ from the consultation id; otherwise the next check could pass
        // on the wrong extra.
        assertNotEquals(id, lawyer);
        // The consult button passes the lawyer id of the shown first reply, so the new post is
        // directed to that lawyer.
        assertEquals(lawyer, consult.getIntExtra("lawyer_id", 0));
    }

    // ---- my consultations and their details ----

    @Test
    public void myConsultationsListTheUsersOwnAndOpenThem() {
        String token = AppDriver.signIn("13920000016", 0);
        int id = answered(token, "My own question", 0);
        MainUserActivity main = UserMainTest.open();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        main.findViewById(R.id.view_consulting).performClick();
        MyConsultingActivity mine = AppDriver.follow(MyConsultingActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // The phone number is used only by this test, so exactly one consultation belongs to the
        // user.
        AppDriver.waitFor("my consultations", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("My own question", UserMainTest.text(AppDriver.onScreen(list, 0), R.id.tv_title));
        item(list, 0, R.id.ll_content).performClick();
        Intent opened = AppDriver.nextStarted("the details");
        assertEquals(ConsultingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getIntExtra("id", 0));
    }

    @Test
    public void theOwnerSeesTheRepliesAdoptsOneAndCallsTheLawyer() {
        String token = AppDriver.signIn("13920000017", 0);
        int id = answered(token, "Owner question", 0);
        UserMainTest.open();
        ConsultingDetailsActivity details = details(id);
        RecyclerView replies = details.findViewById(R.id.recyclerView);
        assertEquals(1, replies.getAdapter().getItemCount());
        View reply = AppDriver.onScreen(replies, 0);
        assertTrue(AppDriver.texts(reply).contains("answer to Owner question"));
        // For an unadopted free consultation with no follow-up, the adopted mark, reward,
        // follow-up block and unlock bar all stay hidden.
        for (int hidden : new int[] {R.id.tv_has_bean_adopted, R.id.tv_reward, R.id.ll_problem_complement, R.id.rl_see_all}) {
            assertEquals(View.GONE, details.findViewById(hidden).getVisibility());
        }
        reply.findViewById(R.id.tv_call).performClick();
        Intent call = AppDriver.nextStarted("the phone consultation");
        assertEquals(LawyerCallActivity.class.getName(), call.getComponent().getClassName());
        // The phone consultation screen gets the answering lawyer's name as an extra.
        assertEquals("张明", call.getStringExtra("lawyer_name"));
        reply.findViewById(R.id.tv_adopt).performClick();
        dialog(AdoptConfirmDialog.class).confirmView().performClick();
        // The hint dialog appearing means the adoption request returned. The backend then has
        // status 3.
        dialog(HintDialog.class);
        assertEquals(3, detail(token, id).get("status").getAsInt());
        // only the reloaded detail (status 3) shows the mark; the same pass hides the bottom bar
        AppDriver.waitFor("the adopted mark", () -> details.findViewById(R.id.tv_has_bean_adopted).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void anotherUserPaysToUnlockTheAnswers() {
        // The reward consultation (30) belongs to another account signed in at the backend only,
        // so the app's signed-in user is not its owner.
        int id = answered(login("13920000018", 0), "Reward question others can unlock", 30);
        String token = AppDriver.signIn("13920000019", 0);
        UserMainTest.open();
        ConsultingDetailsActivity details = details(id);
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_see_all).getVisibility());
        // To a non-owner who has not paid, the backend returns the reply with empty content, and
        // the screen shows the unlock bar instead.
        assertEquals("", detail(token, id).getAsJsonArray("reply").get(0).getAsJsonObject().get("content").getAsString());
        details.findViewById(R.id.tv_right).performClick();
        AppDriver.waitFor("the pay popup", () -> shadowOf(AppDriver.app()).getLatestPopupWindow() instanceof PayTypeDialog);
        payPopup(1).confirmView().performClick();
        String tradeNo = paidInBrowser();
        AppDriver.backend().markPaid(tradeNo);
        // Once the order is marked paid the same user gets the full answer. A freshly opened
        // detail screen shows the reply list and no unlock bar.
        assertEquals("answer to Reward question others can unlock",
            detail(token, id).getAsJsonArray("reply").get(0).getAsJsonObject().get("content").getAsString());
        ConsultingDetailsActivity again = details(id);
        assertEquals(View.VISIBLE, again.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.rl_see_all).getVisibility());
    }

    // ---- follow-up question, raised reward, adopting an answer ----

    @Test
    public void theOwnerAsksAFollowUpQuestion() {
        String token = AppDriver.signIn("13920000020", 0);
        int id = answered(token, "Question with a follow-up", 0);
        UserMainTest.open();
        ConsultingDetailsActivity details = details(id);
        details.findViewById(R.id.tv_left).performClick();
        Intent asked = AppDriver.nextStarted("the follow-up screen");
        AdditionalQuestionsActivity follow = AppDriver.launch(AdditionalQuestionsActivity.class, asked);
        follow.findViewById(R.id.tv_submit).performClick();
        // An empty follow-up is refused with a toast and the screen stays open.
        assertEquals(follow.getString(com.xm.shared.R.string.add_content_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        type(follow, R.id.et_content, "And what about the car?");
        follow.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("the follow-up sent", follow::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(follow).getResultCode());
        assertEquals("And what about the car?", detail(token, id).get("additional_content").getAsString());
        // The detail screen gets the follow-up screen's result by hand, and it reloads to show the
        // new text.
        shadowOf(details).receiveResult(asked, Activity.RESULT_OK, null);
        AppDriver.waitFor("the follow-up shown", () -> UserMainTest.text(details.getWindow().getDecorView(), R.id.tv_problem_complement)
            .equals("And what about the car?"));
    }

    @Test
    public void theOwnerRaisesTheRewardThroughPayment() {
        String token = AppDriver.signIn("13920000021", 0);
        int id = answered(token, "Question with a raised reward", 0);
        UserMainTest.open();
        ConsultingDetailsActivity details = details(id);
        details.findViewById(R.id.tv_right).performClick();
        AddRewardActivity raise = AppDriver.launch(AddRewardActivity.class, AppDriver.nextStarted("the reward screen"));
        type(raise, R.id.et_money, "5");
        raise.findViewById(R.id.tv_submit).performClick();
        // A raise of 5 is refused with a hint popup and no pay popup follows. 20 is accepted and
        // opens payment.
        dialog(HintPopup.class).confirmButton().performClick();
        assertFalse(shadowOf(AppDriver.app()).getLatestPopupWindow() instanceof PayTypeDialog);
        type(raise, R.id.et_money, "20");
        raise.findViewById(R.id.tv_submit).performClick();
        payPopup(1).payButton().performClick();
        String tradeNo = paidInBrowser();
        assertEquals("20.00", call(token, "client_v1/order/order-info", "trade_no=" + tradeNo).getAsJsonObject()
            .get("total_amount").getAsString());
        // The order is 20.00, but the consultation's total_fee stays 0.00 until the order is
        // marked paid, and then it becomes 20.00.
        assertEquals("0.00", detail(token, id).get("total_fee").getAsString());
        AppDriver.backend().markPaid(tradeNo);
        assertEquals("20.00", detail(token, id).get("total_fee").getAsString());
    }

    @Test
    public void theOwnerReadsAnAnswerAndAdoptsIt() {
        String token = AppDriver.signIn("13920000022", 0);
        int id = answered(token, "Question adopted from the answer page", 0);
        UserMainTest.open();
        ConsultingDetailsActivity details = details(id);
        // The expand control on the first reply opens the full answer page. The adopt button there
        // is visible because the signed-in user owns the consultation.
        item(details.findViewById(R.id.recyclerView), 0, R.id.tv_expand).performClick();
        Intent read = AppDriver.nextStarted("the answer page");
        AnswerDetailsActivity answer = AppDriver.launch(AnswerDetailsActivity.class, read);
        assertEquals("answer to Question adopted from the answer page", UserMainTest.text(answer.getWindow().getDecorView(), R.id.tv_content));
        assertEquals(View.VISIBLE, answer.findViewById(R.id.tv_submit).getVisibility());
        answer.findViewById(R.id.tv_submit).performClick();
        dialog(AdoptConfirmDialog.class).confirmView().performClick();
        dialog(HintDialog.class).confirmView().performClick();
        AppDriver.waitFor("the answer page closed", answer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        JsonObject stored = detail(token, id);
        // Adopting from the answer page sets status 3 on both the consultation and the adopted
        // reply, and the page closes with RESULT_OK.
        assertEquals(3, stored.get("status").getAsInt());
        assertEquals(3, stored.getAsJsonArray("reply").get(0).getAsJsonObject().get("status").getAsInt());
    }
}
