package com.quanobex.lawyer;

import static com.quanobex.lawyer.LawyerFlow.call;
import static com.quanobex.lawyer.LawyerFlow.enc;
import static com.quanobex.lawyer.LawyerFlow.fragment;
import static com.quanobex.lawyer.LawyerFlow.row;
import static com.quanobex.lawyer.LawyerFlow.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.xm.lawyer.R;
import com.xm.lawyer.module.consultation.answer.LawyerConsultationAnswerActivity;
import com.xm.lawyer.module.user.UserCenterFragment;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailFragment2;
import com.xm.lawyer.module.consultation.detail.LawyerConsultationReplyFragment;
import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.work.WorkbenchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B4 (the reward-consultation hall), B5 (consultation detail and reply), B6 (my answers). */
public class LawyerConsultationTest extends AppTest {
    static final String RELEASE = "client_v1/consulting-service/release-consulting";
    static final String DETAIL = "client_v1/consulting-service/consulting-detail";

    @Test
    public void userConsultationReachesTheHallAndTheReplyReachesTheUser() {
        String user = AppDriver.signIn("13970000001", 0);
        String issue = "G7 deposit not returned " + System.nanoTime();
        int id = call(user, RELEASE, "type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=" + enc(issue)).get("id").getAsInt();

        AppDriver.signIn("13800000002", 1);
        LawyerMainActivity main = LawyerFlow.openMain();
        fragment(main, WorkbenchFragment.class).getBinding().rewardConsultingBackground.performClick();
        LawyerConsultationListActivity hall = AppDriver.follow(LawyerConsultationListActivity.class);
        row(hall.getBinding().consultationList, issue).performClick();

        LawyerConsultationDetailActivity detail = AppDriver.follow(LawyerConsultationDetailActivity.class);
        LawyerConsultationDetailFragment2 shown = fragment(detail, LawyerConsultationDetailFragment2.class);
        row(shown.getBinding().replyList, issue);
        shown.getBinding().answerButton.performClick();
        LawyerConsultationReplyFragment reply = fragment(detail, LawyerConsultationReplyFragment.class);

        // an empty answer is not sent
        reply.getBinding().answerButton.performClick();
        AppDriver.settle(300);
        assertEquals(0, call(user, DETAIL, "id=" + id).getAsJsonArray("reply").size());

        String answer = "G7 answer: ask the landlord in writing, then sue in the local court.";
        reply.getBinding().editContent.setText(answer);
        reply.getBinding().answerButton.performClick();
        AppDriver.waitFor("the answer at the backend", () -> call(user, DETAIL, "id=" + id).getAsJsonArray("reply").size() == 1);
        JsonObject stored = call(user, DETAIL, "id=" + id).getAsJsonArray("reply").get(0).getAsJsonObject();
        assertEquals(answer, stored.get("content").getAsString());
        assertEquals("李华", stored.get("real_name").getAsString());
        // the reply screen closes and the detail reloads with the answer
        row(shown.getBinding().replyList, "李华");
    }

    @Test
    public void myAnswersFilterByAdoption() {
        String user = AppDriver.signIn("13970000002", 0);
        String issue = "G7 unpaid wages " + System.nanoTime();
        int id = call(user, RELEASE, "type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=" + enc(issue)).get("id").getAsInt();
        String lawyer = AppDriver.signIn("13800000003", 1);
        call(lawyer, "client_v1/consulting-service/lawyer-reply", "consulting_service_id=" + id + "&content=" + enc("G7 go to labour arbitration"));
        int replyId = call(user, DETAIL, "id=" + id).getAsJsonArray("reply").get(0).getAsJsonObject().get("id").getAsInt();
        call(user, "client_v1/consulting-service/adopt-lawyer", "id=" + replyId);

        LawyerMainActivity main = LawyerFlow.openMain();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_user_center);
        fragment(main, UserCenterFragment.class).getBinding().myAnswer.performClick();
        LawyerConsultationAnswerActivity answers = AppDriver.follow(LawyerConsultationAnswerActivity.class);
        row(answers.getBinding().consultationList, issue);
        // the status picker: 1 "not adopted" leaves it out, 2 "adopted" lists it
        pickStatus(answers, 1);
        AppDriver.waitFor("the not-adopted list", () -> answers.getViewModel().getReplies().getValue() != null
                && answers.getViewModel().getReplies().getValue().stream().noneMatch(r -> r.getConsulting_service_id() == id));
        assertFalse(shows(answers.getBinding().consultationList, issue));
        pickStatus(answers, 2);
        row(answers.getBinding().consultationList, issue);
    }

    private static void pickStatus(LawyerConsultationAnswerActivity answers, int position) {
        answers.getBinding().select.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(position);
        picker.findViewById(R.id.tv_submit).performClick();
    }
}
