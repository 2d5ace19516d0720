/*
 * Tests the lawyer side of reward consultations against the test backend. A user posts questions
 * through direct API calls, then a lawyer account drives the app's screens to find, filter and
 * answer them, and the results are checked through the detail endpoint and the screens' view
 * models. Each question text ends with System.nanoTime(), so a row is found by its text even when
 * earlier tests left similar questions on the shared backend. Signing in stores that account's
 * session, so the order matters: the user posts first, and the lawyer's sign-in comes just before
 * the app is opened.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.LawyerFlow.call;
import static com.quanobex.lawyer.LawyerFlow.enc;
import static com.quanobex.lawyer.LawyerFlow.fragment;
import static com.quanobex.lawyer.LawyerFlow.row;
import static com.quanobex.lawyer.LawyerFlow.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.xm.lawyer.R;
import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerActivity;
import com.xm.lawyer.module.user.UserCenterFragment;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailFragment2;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationReplyFragment;
import com.xm.lawyer.module.consultation.list.LawyerConsultationAdapter;
import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.work.WorkbenchFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.shared.ui.dialog.ItemSelectPopWindow;
import com.xm.shared.model.databean.ConsultingTypeInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The reward-consultation hall, a consultation's detail and reply, and my answers. */
public class LawyerConsultationTest extends AppTest {
    /**
     * Endpoint that posts a consultation; LawyerMainTest posts through it too, and its data
     * carries the new question's id.
     */
    static final String RELEASE = "client_v1/consulting-service/release-consulting";
    /**
     * Answers one consultation with its reply array, which the tests read for the stored answers
     * and their ids.
     */
    static final String DETAIL = "client_v1/consulting-service/consulting-detail";

    @Test
    public void userConsultationReachesTheHallAndTheReplyReachesTheUser() {
        String user = AppDriver.signIn("13970000001", 0);
        String issue = "G7 deposit not returned " + System.nanoTime();
        int id = call(user, RELEASE, "type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=" + enc(issue)).get("id").getAsInt();

        AppDriver.signIn("13800000002", 1);
        LawyerMainActivity main = LawyerFlow.openMain();
        // The hall opens from the workbench's reward-consulting entry, and follow picks up the
        // activity that click started.
        fragment(main, WorkbenchFragment.class).getBinding().rewardConsultingBackground.performClick();
        LawyerConsultationListActivity hall = AppDriver.follow(LawyerConsultationListActivity.class);
        row(hall.getBinding().consultationList, issue).performClick();

        LawyerConsultationDetailActivity detail = AppDriver.follow(LawyerConsultationDetailActivity.class);
        LawyerConsultationDetailFragment2 shown = fragment(detail, LawyerConsultationDetailFragment2.class);
        // Waits for the question's own text in the detail list before the header is inspected.
        row(shown.getBinding().replyList, issue);
        // the header row stands on the screen; with no complement its extra section stays hidden
        AppDriver.waitFor("the detail", () -> shown.getViewModel().getDetail().getValue() != null);
        // Row 0 of the reply list is the header; its extra_title section must be GONE because the
        // question was posted without a complement.
        View header = AppDriver.onScreen(shown.getBinding().replyList, 0);
        assertEquals(View.GONE, header.findViewById(R.id.extra_title).getVisibility());
        shown.getBinding().answerButton.performClick();
        LawyerConsultationReplyFragment reply = fragment(detail, LawyerConsultationReplyFragment.class);

        // an empty answer is not sent
        reply.getBinding().answerButton.performClick();
        AppDriver.settle(300);
        // Checked at the backend rather than on the screen: zero replies means the empty answer
        // never left the app.
        assertEquals(0, call(user, DETAIL, "id=" + id).getAsJsonArray("reply").size());

        String answer = "G7 answer: ask the landlord in writing, then sue in the local court.";
        reply.getBinding().editContent.setText(answer);
        reply.getBinding().answerButton.performClick();
        // Posting is asynchronous, so the backend is polled until exactly one reply exists.
        AppDriver.waitFor("the answer at the backend", () -> call(user, DETAIL, "id=" + id).getAsJsonArray("reply").size() == 1);
        JsonObject stored = call(user, DETAIL, "id=" + id).getAsJsonArray("reply").get(0).getAsJsonObject();
        assertEquals(answer, stored.get("content").getAsString());
        // The reply carries the real name of the lawyer account signed in above.
        assertEquals("李华", stored.get("real_name").getAsString());
        // the reply screen closes and the detail reloads with the answer
        row(shown.getBinding().replyList, "李华");
    }

    @Test
    public void hallCountsTheWaitingAndFiltersByCategory() {
        // top-level categories, as the user's post screen sends them: 1 婚姻家庭, 2 劳动纠纷
        String user = AppDriver.signIn("13915000041", 0);
        String family = "G15 custody of our son " + System.nanoTime();
        String wages = "G15 wages unpaid for months " + System.nanoTime();
        call(user, RELEASE, "type=0&issue_type=1&fee=0&city_id=440300&client=1&issue=" + enc(family));
        call(user, RELEASE, "type=0&issue_type=2&fee=0&city_id=440300&client=1&issue=" + enc(wages));
        String lawyer = AppDriver.signIn("13800000001", 1);
        // waiting_count comes from the backend as this lawyer sees it, so the expected hint is
        // built from it instead of a fixed number.
        int waiting = call(lawyer, "client_v1/consulting-service/consulting-list", "limit=20").get("waiting_count").getAsInt();

        LawyerMainActivity main = LawyerFlow.openMain();
        fragment(main, WorkbenchFragment.class).getBinding().rewardConsultingBackground.performClick();
        LawyerConsultationListActivity hall = AppDriver.follow(LawyerConsultationListActivity.class);
        AppDriver.waitFor("both questions in the hall", () -> listed(hall).contains(wages) && listed(hall).contains(family));
        // The hint must equal the string resource formatted with the backend's count.
        String count = String.format(hall.getString(R.string.lawyer_order_waiting_for_taking), waiting);
        AppDriver.waitFor("the waiting count", () -> count.equals(hall.getBinding().hint.getText().toString()));

        // the category picker (the backend's categories after "all"): 劳动纠纷 leaves the family question out
        hall.getBinding().issueType.performClick();
        // The picker is a popup window, found as Robolectric's latest popup once that popup is an
        // ItemSelectPopWindow.
        AppDriver.waitFor("the category picker", () -> shadowOf(AppDriver.app()).getLatestPopupWindow() instanceof ItemSelectPopWindow);
        RecyclerView types = shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        java.util.List<?> items = ((ViewBindingAdapter<?, ?>) types.getAdapter()).getItems();
        // The category is found by title rather than by a fixed index; labour stays -1 when no
        // title matches, and if titles repeat the last match wins.
        int labour = -1;
        for (int k = 0; k < items.size(); k++) {
            if ("劳动纠纷".equals(((ConsultingTypeInfo) items.get(k)).getTitle())) {
                labour = k;
            }
        }
        // Selecting the category must set the hall's label and reload the hall with that category
        // only.
        ConsultingTest.item(types, labour, 0).performClick();
        assertEquals("劳动纠纷", hall.getBinding().issueType.getText().toString());
        // The reload is asynchronous, so the test first waits for the family question to drop out
        // and then checks that the wages question is still listed.
        AppDriver.waitFor("the filtered hall", () -> !listed(hall).contains(family));
        assertTrue(listed(hall).contains(wages));
    }

    /** The questions the hall lists. */
    private static java.util.List<String> listed(LawyerConsultationListActivity hall) {
        // Reads the adapter's items, not the drawn rows, so questions scrolled out of view still
        // count.
        return ((LawyerConsultationAdapter) hall.getBinding().consultationList.getAdapter()).getItems().stream()
                .map(c -> c.getIssue()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void myAnswersFilterByAdoption() {
        String user = AppDriver.signIn("13970000002", 0);
        String issue = "G7 unpaid wages " + System.nanoTime();
        int id = call(user, RELEASE, "type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=" + enc(issue)).get("id").getAsInt();
        String lawyer = AppDriver.signIn("13800000003", 1);
        // The answer and its adoption are made through the API, so the screen only has to filter.
        call(lawyer, "client_v1/consulting-service/lawyer-reply", "consulting_service_id=" + id + "&content=" + enc("G7 go to labour arbitration"));
        int replyId = call(user, DETAIL, "id=" + id).getAsJsonArray("reply").get(0).getAsJsonObject().get("id").getAsInt();
        call(user, "client_v1/consulting-service/adopt-lawyer", "id=" + replyId);

        LawyerMainActivity main = LawyerFlow.openMain();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_user_center);
        // The My Answers entry sits on the Me tab, so that tab is selected first.
        AppDriver.reach(fragment(main, UserCenterFragment.class).getBinding().myAnswer).performClick();
        LawyerConsultationAnswerActivity answers = AppDriver.follow(LawyerConsultationAnswerActivity.class);
        row(answers.getBinding().consultationList, issue);
        // the status picker: 1 "not adopted" leaves it out, 2 "adopted" lists it
        pickStatus(answers, 1);
        // The filter is checked in the view model's replies by comparing consulting_service_id
        // with the question's id; null means the replies have not loaded yet.
        AppDriver.waitFor("the not-adopted list", () -> answers.getViewModel().getReplies().getValue() != null
                && answers.getViewModel().getReplies().getValue().stream().noneMatch(r -> r.getConsulting_service_id() == id));
        // shows looks at the drawn rows once, without waiting, so a row that is still shown fails
        // here.
        assertFalse(shows(answers.getBinding().consultationList, issue));
        pickStatus(answers, 2);
        row(answers.getBinding().consultationList, issue);
    }

    private static void pickStatus(LawyerConsultationAnswerActivity answers, int position) {
        // Opens the status dialog. The position indexes the wheel's options as the dialog lists
        // them; setCurrentItem only moves the wheel, and the submit button applies the choice.
        answers.getBinding().select.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(position);
        picker.findViewById(R.id.tv_submit).performClick();
    }
}
