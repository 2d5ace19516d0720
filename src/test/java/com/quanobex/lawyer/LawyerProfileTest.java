/*
 * User-side tests of a lawyer's profile and the screens it leads to: favourites, share, the
 * lawsuit and consultation forms, the answer list, buying a phone package, unlocking and adopting
 * one lawyer's answer, and the call, minutes-left and rating screens. Data is set up through the
 * backend with login and call, then screens are opened by the app's routes or by explicit intents.
 * Each check compares what a screen shows against a backend reply. Payments pick the second pay
 * method, whose page opens in the browser, and are finished with markPaid. A screen checked after
 * a sign-in or a payment is launched again so it reads the new state.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.LawyerSearchTest.call;
import static com.quanobex.lawyer.LawyerSearchTest.enc;
import static com.quanobex.lawyer.LawyerSearchTest.login;
import static com.quanobex.lawyer.LawyerSearchTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xm.shared.util.ActionBar;
import com.xm.shared.util.RatingBar;
import com.xm.user.R;
import com.xm.user.main.consulting.ConsultingDetailsActivity;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.contract.WriteWordActivity;
import com.xm.user.main.lawyer.LawyerAnswerDetailsActivity;
import com.xm.user.main.lawyer.LawyerAnswerListActivity;
import com.xm.user.main.lawyer.LawyerCallActivity;
import com.xm.user.main.lawyer.LawyerCallEvaluateActivity;
import com.xm.user.main.lawyer.LawyerDetailsActivity;
import com.xm.user.main.lawyer.LawyerServiceActivity;
import com.xm.user.main.lawyer.LawyerServiceRemainingActivity;

import app.order.popup.AdoptConfirmDialog;
import app.order.popup.HintDialog;
import app.order.popup.PayTypeDialog;
import app.route.UserRoute;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lawyer profile, his other answers, and the phone consultation: buy, call, minutes left, rate. */
public class LawyerProfileTest extends AppTest {

    /** The profile as the app opens it from a lawyer's avatar in the chat (its route, with the lawyer's id). */
    static LawyerDetailsActivity profile(int lawyerId) {
        // Opens the profile by its route with the lawyer id. The method returns only once
        // getLawyerInfo is non-null, so later checks and taps see the loaded lawyer.
        UserRoute.LawyerDetailsRoute.instance.navigate(lawyerId);
        LawyerDetailsActivity p = AppDriver.follow(LawyerDetailsActivity.class);
        AppDriver.waitFor("the lawyer's profile", () -> p.getLawyerInfo() != null);
        return p;
    }

    /** A phone package with the lawyer, bought and paid (at the provider) by the user. */
    static String paidPackage(String token, int lawyerId, int productId) {
        // Buys the package for the lawyer and product id, marks its trade number paid, and answers
        // the trade number so callers can look the order up.
        String tradeNo = call(token, "client_v1/phone-service/phone-consulting",
                "phone=13900000000&lawyer_id=" + lawyerId + "&product_phone_id=" + productId).getAsJsonObject().get("trade_no").getAsString();
        AppDriver.backend().markPaid(tradeNo);
        return tradeNo;
    }

    static JsonArray favourites(String token) {
        // The form is empty, so only the token decides whose favourites list is answered.
        return call(token, "client_v1/user-collect/collect", "").getAsJsonObject().getAsJsonArray("list");
    }

    /**
     * Tells the star icons apart by the drawable resource each one was created from, which lets a
     * check compare it with ic_collect_p or ic_collect_n.
     */
    private static int star(ActionBar bar) {
        return shadowOf(bar.getBtnTwoView().getDrawable()).getCreatedFromResId();
    }

    @Test
    public void profileShowsTheLawyerHisAnswersAndKeepsAFavourite() {
        String token = AppDriver.signIn("13930000011", 0);
        // A free consultation (fee=0) by a new user, answered next by lawyer 1, gives the profile
        // of lawyer 1 an answer from this test.
        int consultation = call(token, "client_v1/consulting-service/release-consulting",
                "issue_type=1&type=0&client=0&city_id=440300&fee=0&issue=" + enc("离婚后房产怎么分")).getAsJsonObject().get("id").getAsInt();
        call(login("13800000001", 1), "client_v1/consulting-service/lawyer-reply",
                "consulting_service_id=" + consultation + "&content=" + enc("按共同财产分割"));
        LawyerDetailsActivity p = profile(1);
        assertTrue(AppDriver.texts(p.getWindow().getDecorView()).containsAll(java.util.List.of("张明", "12年", "深圳市福田区示例路1号 明理律师事务所")));
        RecyclerView answers = p.findViewById(R.id.recyclerViewAnswer);
        // The answers list is shown only after it loads, so the test waits for it to become
        // visible before tapping a row.
        AppDriver.waitFor("his answers", () -> answers.getVisibility() == View.VISIBLE);
        // favourite, then not
        ActionBar bar = p.findViewById(R.id.action_bar);
        // the screen picks add or cancel by what the add's answer set, so each tap waits for the star as well
        bar.getBtnTwoView().performClick();
        AppDriver.waitFor("the favourite stored", () -> favourites(token).size() == 1 && p.getCollected() && star(bar) == R.drawable.ic_collect_p);
        // The one stored favourite must be lawyer 1, the profile shown.
        assertEquals(1, favourites(token).get(0).getAsJsonObject().get("id").getAsInt());
        bar.getBtnTwoView().performClick();
        // Removal is only complete when all three have reversed: the backend list is empty, the
        // flag is cleared and the star is back to ic_collect_n.
        AppDriver.waitFor("the favourite removed", () -> favourites(token).size() == 0 && !p.getCollected() && star(bar) == R.drawable.ic_collect_n);
        // share, engage for a lawsuit, ask
        bar.getBtnView().performClick();
        Intent share = AppDriver.nextStarted("the share sheet");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and its text must end with the
        // share path for lawyer 1.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("share/lawyer/1"));
        p.findViewById(R.id.tv_engage_lawsuit).performClick();
        Intent lawsuit = AppDriver.nextStarted("the lawsuit form");
        assertEquals(WriteWordActivity.class.getName(), lawsuit.getComponent().getClassName());
        // The lawsuit form is started with the type extra 5.
        assertEquals(5, lawsuit.getIntExtra("type", 0));
        p.findViewById(R.id.tv_submit).performClick();
        assertEquals(ConsultingPostActivity.class.getName(), AppDriver.nextStarted("the consultation form").getComponent().getClassName());
        // an answer opens the consultation
        tap(answers, 0, R.id.tv_title);
        Intent details = AppDriver.nextStarted("the consultation");
        assertEquals(ConsultingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(consultation, details.getIntExtra("id", 0));
        // all his answers, each opening its consultation
        p.findViewById(R.id.tv_his_answer_more).performClick();
        LawyerAnswerListActivity more = AppDriver.follow(LawyerAnswerListActivity.class);
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // The count is waited on because this list loads after the activity has started.
        AppDriver.waitFor("his answers", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.texts(list).contains("离婚后房产怎么分"));
        tap(list, 0, R.id.ll_content);
        Intent answer = AppDriver.nextStarted("the answered consultation");
        assertEquals(ConsultingDetailsActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(consultation, answer.getIntExtra("id", 0));
        // The consultation opened from this list carries the type extra 1 as well as the id.
        assertEquals(1, answer.getIntExtra("type", 0));
    }

    /** The phone button: refused for a lawyer who takes no calls; the package page when no minutes are left. */
    @Test
    public void callButtonGoesByTheLawyersServiceAndMinutesLeft() {
        AppDriver.signIn("13930000012", 0);
        // Lawyer 4 takes no calls, so the tap only shows a toast; the settle gives the toast time
        // to appear before it is read.
        LawyerDetailsActivity noCalls = profile(4);
        noCalls.findViewById(R.id.tv_call).performClick();
        AppDriver.settle(300);
        assertEquals(noCalls.getString(R.string.no_open_call_service), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
        // Lawyer 2 has no package bought by this user, so the call button opens the package page
        // instead of the call page.
        LawyerDetailsActivity p = profile(2);
        p.findViewById(R.id.tv_call).performClick();
        Intent buy = AppDriver.nextStarted("the phone packages");
        assertEquals(LawyerCallActivity.class.getName(), buy.getComponent().getClassName());
        // The package page receives the lawyer's id and name as extras.
        assertEquals(2, buy.getIntExtra("lawyer_id", 0));
        assertEquals("李华", buy.getStringExtra("lawyer_name"));
    }

    /** The package page, as the profile opens it: a phone and a package are needed, then it pays through the provider. */
    @Test
    public void buysAPhonePackage() {
        String token = AppDriver.signIn("13930000013", 0);
        // Opens the package page by the same route and arguments the profile's call button uses
        // for lawyer 2.
        UserRoute.LawyerCallRoute.instance.navigate(2, "李华");
        LawyerCallActivity buy = AppDriver.follow(LawyerCallActivity.class);
        RecyclerView packages = buy.findViewById(R.id.recyclerView);
        // Lawyer 2 offers three packages, and they must load before one can be tapped.
        AppDriver.waitFor("the packages", () -> packages.getAdapter().getItemCount() == 3);
        EditText phone = buy.findViewById(R.id.et_phone);
        // The phone is checked first: with it empty, its toast appears, and only once a phone is
        // set is the missing package reported.
        phone.setText("");
        buy.findViewById(R.id.tv_submit).performClick();
        assertEquals(buy.getString(R.string.phone_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        phone.setText("13930000013");
        buy.findViewById(R.id.tv_submit).performClick();
        assertEquals(buy.getString(R.string.please_select_phone_package), ShadowToast.getTextOfLatestToast());
        tap(packages, 1, R.id.ll_content); // 30 minutes
        buy.findViewById(R.id.tv_submit).performClick();
        // The pay choice is a popup window, not a dialog, so it is read as the latest popup.
        PayTypeDialog pay = (PayTypeDialog) shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        tap(pay.binding.recyclerView, 1, 0); // Alipay, which this device lacks: its pay page opens in the browser
        pay.getPayButton().performClick();
        Intent browser = AppDriver.nextStarted("the pay page");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The trade number is the last path segment of the pay page's address.
        String tradeNo = Uri.parse(browser.getDataString()).getLastPathSegment();
        JsonObject order = call(token, "client_v1/order/order-info", "trade_no=" + tradeNo).getAsJsonObject();
        assertEquals("电话咨询 30分钟", order.get("subject").getAsString());
        // Right after the order is created it has status 0 and the package price as a two-decimal
        // string.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("79.00", order.get("total_amount").getAsString());
    }

    /**
     * One lawyer's answer within a consultation (nothing in the app opens it: started with the extras its code
     * reads): locked for another user until paid, then a call to the lawyer; the asker adopts the answer there.
     */
    @Test
    public void oneLawyersAnswerUnlocksThroughPaymentAndIsAdopted() {
        String owner = login("13930000015", 0);
        // A paid consultation (fee=30) posted by the owner and answered by lawyer 1; a second user
        // views that answer next.
        JsonObject posted = call(owner, "client_v1/consulting-service/release-consulting",
                "issue_type=1&type=0&client=0&city_id=440300&fee=30&issue=" + enc("公司拖欠工资怎么办")).getAsJsonObject();
        AppDriver.backend().markPaid(posted.get("trade_no").getAsString());
        int id = posted.get("id").getAsInt();
        call(login("13800000001", 1), "client_v1/consulting-service/lawyer-reply",
                "consulting_service_id=" + id + "&content=" + enc("先申请劳动仲裁"));
        String token = AppDriver.signIn("13930000016", 0);
        // The same intent is launched three times below: locked, after payment, and as the asker.
        Intent open = new Intent(AppDriver.app(), LawyerAnswerDetailsActivity.class).putExtra("id", id).putExtra("lawyer_id", 1);
        LawyerAnswerDetailsActivity locked = AppDriver.launch(LawyerAnswerDetailsActivity.class, open);
        // The expected header is lawyer_count_2 formatted with the answering lawyer's name.
        String answered = locked.getString(R.string.lawyer_count_2, "张明");
        AppDriver.waitFor("the locked answer", () -> AppDriver.texts(locked.findViewById(R.id.tv_lawyer_count)).contains(answered));
        // While locked, the see-all area is visible.
        assertEquals(View.VISIBLE, locked.findViewById(R.id.rl_see_all).getVisibility());
        locked.findViewById(R.id.tv_right).performClick();
        // The popup shows only after the tap is handled, so the test waits for a PayTypeDialog to
        // be the latest popup.
        AppDriver.waitFor("the pay popup", () -> shadowOf(AppDriver.app()).getLatestPopupWindow() instanceof PayTypeDialog);
        PayTypeDialog pay = (PayTypeDialog) shadowOf(AppDriver.app()).getLatestPopupWindow();
        pay.getPayButton().performClick(); // no way to pay chosen yet: refused
        assertEquals(locked.getString(R.string.no_selector_pay_type), ShadowToast.getTextOfLatestToast());
        tap(pay.binding.recyclerView, 1, 0); // Alipay, which this device lacks: its pay page opens in the browser
        pay.getPayButton().performClick();
        String tradeNo = Uri.parse(AppDriver.nextStarted("the pay page").getDataString()).getLastPathSegment();
        // Status 0 before markPaid shows the unlock order was created unpaid.
        assertEquals(0, call(token, "client_v1/order/order-info", "trade_no=" + tradeNo)
                .getAsJsonObject().get("status").getAsInt());
        AppDriver.backend().markPaid(tradeNo);
        // paid: the answer shows, and the call button leads to the phone packages (no minutes with him)
        LawyerAnswerDetailsActivity unlocked = AppDriver.launch(LawyerAnswerDetailsActivity.class, open);
        RecyclerView replies = unlocked.findViewById(R.id.recyclerView);
        // Waits for both visibility and an adapter, since rows are read from the list next.
        AppDriver.waitFor("the answer", () -> replies.getVisibility() == View.VISIBLE && replies.getAdapter() != null);
        assertTrue(AppDriver.texts(AppDriver.onScreen(replies, 0)).contains("先申请劳动仲裁"));
        // tv_adopt is gone for this viewer, who did not ask the question.
        assertEquals(View.GONE, replies.getChildAt(0).findViewById(R.id.tv_adopt).getVisibility()); // not his to adopt
        tap(replies, 0, R.id.tv_call);
        Intent buy = AppDriver.nextStarted("the phone packages");
        assertEquals(LawyerCallActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("lawyer_id", 0));
        unlocked.recreate(); // turned: the kept answer to the tap opens nothing again
        AppDriver.settle(100);
        // After recreation nothing is started, so the earlier tap on tv_call is not replayed.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        // the asker, once the app has loaded who he is, adopts the answer
        AppDriver.signIn("13930000015", 0);
        UserMainTest.open();
        LawyerAnswerDetailsActivity mine = AppDriver.launch(LawyerAnswerDetailsActivity.class, open);
        RecyclerView own = mine.findViewById(R.id.recyclerView);
        AppDriver.waitFor("the answers", () -> own.getAdapter() != null && own.getAdapter().getItemCount() == 1);
        // An explicit measure and layout gives the list a size so it creates the child view read
        // by getChildAt(0).
        own.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        own.layout(0, 0, 1080, 1920);
        // For the asker, tv_adopt is visible on the same answer that was hidden from the other
        // user.
        assertEquals(View.VISIBLE, own.getChildAt(0).findViewById(R.id.tv_adopt).getVisibility());
        tap(own, 0, R.id.tv_adopt);
        // The adoption confirm is a Dialog, unlike the pay popup, so it is read through
        // ShadowDialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AdoptConfirmDialog);
        ((AdoptConfirmDialog) confirm).confirmView().performClick();
        ConsultingTest.dialog(HintDialog.class); // the adoption hint
        // After the adoption, the owner's consultation reports status 3.
        assertEquals(3, call(owner, "client_v1/consulting-service/consulting-detail", "id=" + id).getAsJsonObject().get("status").getAsInt());
    }

    /** Calling the lawyer (the dialler is the device's), the minutes left after it, and rating the lawyer. */
    @Test
    public void callsTheLawyerThenRatesHim() {
        String token = AppDriver.signIn("13930000014", 0);
        paidPackage(token, 1, 1); // 10 minutes
        // CALL_PHONE is granted beforehand on the shadow application, so the test does not have to
        // answer a permission request.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        LawyerDetailsActivity p = profile(1);
        p.findViewById(R.id.tv_call).performClick();
        Intent serviceIntent = AppDriver.nextStarted("the call page");
        assertEquals(LawyerServiceActivity.class.getName(), serviceIntent.getComponent().getClassName());
        // The call page is built from the captured intent through a controller, so its lifecycle
        // can be driven by hand later.
        ActivityController<LawyerServiceActivity> service = Robolectric.buildActivity(LawyerServiceActivity.class, serviceIntent).setup();
        AppDriver.waitFor("the lawyer's name", () -> AppDriver.texts(service.get().getWindow().getDecorView()).contains("张明"));
        service.get().findViewById(R.id.tv_submit).performClick();
        Intent dial = AppDriver.nextStarted("the dialler");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries this fixed tel: value, which is checked as is.
        assertEquals("tel:4000-000-000", dial.getDataString());
        JsonObject used = call(token, "client_v1/phone-service/phone-service-statistics", "lawyer_id=1").getAsJsonObject();
        // Each tap on the dial buttons adds one usage at the backend: 1 here, and 2 after the dial
        // from the minutes-left screen.
        assertEquals(1, used.get("usage_times").getAsInt());
        // back from the phone app: the minutes left
        service.pause().stop().restart().start().resume();
        LawyerServiceRemainingActivity left = AppDriver.follow(LawyerServiceRemainingActivity.class);
        assertTrue(service.get().isFinishing());
        // After the call the 10-minute package still shows 10 minutes, because only the usage
        // count changed.
        AppDriver.waitFor("the minutes left", () -> AppDriver.texts(left.getWindow().getDecorView()).contains("套餐剩余：10分钟"));
        left.findViewById(R.id.tv_call_service).performClick();
        assertEquals(Intent.ACTION_DIAL, AppDriver.nextStarted("the dialler again").getAction());
        assertEquals(2, call(token, "client_v1/phone-service/phone-service-statistics", "lawyer_id=1").getAsJsonObject().get("usage_times").getAsInt());
        // the renewal and rating buttons are bound with the lawyer's info, which loads beside the minutes
        AppDriver.waitFor("the lawyer", () -> AppDriver.texts(left.getWindow().getDecorView()).contains("服务律师：张明"));
        // The renewal opens the package page for the same lawyer 1.
        left.findViewById(R.id.tv_immediately_renewal).performClick();
        Intent renew = AppDriver.nextStarted("the packages");
        assertEquals(LawyerCallActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(1, renew.getIntExtra("lawyer_id", 0));
        left.findViewById(R.id.tv_call_evaluate).performClick();
        LawyerCallEvaluateActivity rate = AppDriver.follow(LawyerCallEvaluateActivity.class);
        // the last tag is "other", which needs a comment
        RecyclerView tags = rate.findViewById(R.id.recyclerView);
        tap(tags, 0, R.id.ll_content);
        // Index 5 is the last tag. With it selected and no comment, submitting is refused with the
        // comments toast.
        tap(tags, 5, R.id.ll_content);
        rate.findViewById(R.id.tv_submit).performClick();
        assertEquals(rate.getString(R.string.please_enter_your_comments), ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.et_evaluate)).setText("讲解清楚");
        ((RatingBar) rate.findViewById(R.id.rating_bar)).getChildAt(3).performClick(); // four stars
        rate.findViewById(R.id.tv_submit).performClick();
        // Finishing the rating screen is taken as the sign that the rating was sent.
        AppDriver.waitFor("the rating sent", rate::isFinishing);
        JsonArray scores = call(login("13800000001", 1), "client_v1/score/score-index", "limit=20").getAsJsonObject().getAsJsonArray("list");
        // The lawyer's own score list must hold a four-star entry, and the whole array is the
        // failure message.
        assertTrue(scores.toString(), scores.toString().contains("用户评价4星"));
    }
}
