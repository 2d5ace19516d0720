/*
 * Tests the lawyer side of paid orders end to end. A client releases and pays an order through the
 * backend, then the app is driven from the workbench or the Me tab to the order's detail screen.
 * paidOrder answers the new order's id and inPool scans the pool list for that id. Each test
 * checks the screens against the backend: the chat intent's extras, the order's receiving lawyer
 * and whether the order is still in the pool. Every issue text ends with System.nanoTime, so the
 * row found by text belongs to this run's order.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.LawyerFlow.call;
import static com.quanobex.lawyer.LawyerFlow.enc;
import static com.quanobex.lawyer.LawyerFlow.fragment;
import static com.quanobex.lawyer.LawyerFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xm.lawyer.module.contract.LawyerContractActivity;
import com.xm.lawyer.module.contract.delegation.LawyerDelegationListFragment;
import com.xm.lawyer.module.contract.detail.LawyerContractDetailFragment;
import com.xm.lawyer.module.contract.list.LawyerContractListFragment;
import com.xm.lawyer.R;
import com.xm.lawyer.module.contract.myservice.LawyerContractMyServiceActivity;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.user.UserCenterFragment;
import com.xm.lawyer.module.work.WorkbenchFragment;
import com.xm.shared.module.chat.ChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The document order pool, the delegation pool, taking an order and chatting, and my services. */
public class LawyerOrderTest extends AppTest {
    /**
     * The pool list endpoint; inPool queries it with type=5 and limit=100.
     */
    static final String POOL = "client_v1/consulting-service/contract-list";

    /** A user's paid document order of the given type; answers its id. */
    static int paidOrder(String user, int type, String issue) {
        // Releases the order as the user with the type passed in; the tests pass 1 to 3 for the
        // document pool and 4 for the delegation pool. The release reply must carry both trade_no
        // and id, and the trade number is then marked paid at the backend.
        JsonObject pay = call(user, LawyerConsultationTest.RELEASE,
                "type=" + type + "&issue_type=101&city_id=440300&client=1&issue=" + enc(issue));
        AppDriver.backend().markPaid(pay.get("trade_no").getAsString());
        return pay.get("id").getAsInt();
    }

    static boolean inPool(String lawyer, int id) {
        // Only the first 100 entries are checked, so an order beyond them would read as absent.
        for (JsonElement e : call(lawyer, POOL, "type=5&limit=100").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void documentOrderTakenLeavesThePoolAndOpensTheChat() {
        String user = AppDriver.signIn("13970000011", 0);
        String issue = "G7 draft a loan agreement " + System.nanoTime();
        int id = paidOrder(user, 1, issue);
        String lawyer = AppDriver.signIn("13800000004", 1);
        // The order is confirmed in the pool before the app is used, so its absence later shows
        // that taking it removed it.
        assertTrue(inPool(lawyer, id));

        LawyerMainActivity main = LawyerFlow.openMain();
        fragment(main, WorkbenchFragment.class).getBinding().contractDocumentBackground.performClick();
        LawyerContractActivity pool = AppDriver.follow(LawyerContractActivity.class);
        // Finds the list row by the unique issue text and opens its detail.
        row(fragment(pool, LawyerContractListFragment.class).getBinding().contractList, issue).performClick();
        LawyerContractDetailFragment detail = fragment(pool, LawyerContractDetailFragment.class);
        assertEquals(issue, detail.getBinding().detailContent.getText().toString());

        AppDriver.reach(detail.getBinding().takeOrder).performClick();
        // The take is expected to start the chat right away, and its intent is read from the
        // activities started since.
        Intent chat = AppDriver.nextStarted("the chat with the client");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject order = call(user, LawyerConsultationTest.DETAIL, "id=" + id);
        // The chat's other party must be the order's client: other_id equals the order's user_id,
        // while the order id travels as a string extra.
        assertEquals(order.get("user_id").getAsInt(), chat.getIntExtra("other_id", 0));
        assertEquals(String.valueOf(id), chat.getStringExtra("consulting_service_id"));
        assertTrue(chat.getIntExtra("session_id", 0) > 0);
        // taken by this lawyer, and gone from the pool
        assertEquals(order.get("receive_lawyer_user_id").getAsInt(),
                call(lawyer, "client_v1/user/info", "role=1").getAsJsonObject("user").get("id").getAsInt());
        // The pool is queried again after the take; the same lawyer token saw the order there
        // before.
        assertTrue(!inPool(lawyer, id));
        // After the take the button reads lawyer_to_talk, the label the later checks use to tell a
        // taken order from an untaken one.
        assertEquals(detail.getString(com.xm.lawyer.R.string.lawyer_to_talk), detail.getBinding().takeOrder.getText().toString());

        // back in the pool, the next order shows its own detail, untaken, and opens no chat by itself
        String nextIssue = "G7 draft a sales contract " + System.nanoTime();
        // The second order is paid while the first order's detail is still on screen, so the list
        // has not loaded it yet.
        int next = paidOrder(user, 1, nextIssue);
        pool.onBackPressed();
        LawyerContractListFragment list = fragment(pool, LawyerContractListFragment.class);
        // Reloads the list so the order paid after it was first shown appears as a row.
        list.getBinding().refreshLayout.autoRefresh(); // pulled down
        row(list.getBinding().contractList, nextIssue).performClick();
        // A one-element array lets the lambda store the fragment it finds, because locals captured
        // by a lambda must be effectively final.
        LawyerContractDetailFragment[] second = new LawyerContractDetailFragment[1];
        // Waits until the detail fragment is a different instance from the first, so the new
        // order's detail is checked instead of the old one.
        AppDriver.waitFor("the next order", () -> (second[0] = fragment(pool, LawyerContractDetailFragment.class)) != detail);
        AppDriver.settle(500);
        // After the settle, the queue of started activities must be empty, meaning that showing
        // the second detail started nothing.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals(nextIssue, second[0].getBinding().detailContent.getText().toString());
        assertFalse(second[0].getString(R.string.lawyer_to_talk).equals(second[0].getBinding().takeOrder.getText().toString()));
        // An untaken order reports receive_lawyer_user_id 0 at the backend.
        assertEquals(0, call(user, LawyerConsultationTest.DETAIL, "id=" + next).get("receive_lawyer_user_id").getAsInt());
        AppDriver.reach(second[0].getBinding().takeOrder).performClick();
        // Taking the second order opens a chat carrying that order's id, not the first one's.
        assertEquals(String.valueOf(next), AppDriver.nextStarted("the chat of the next order").getStringExtra("consulting_service_id"));
    }

    @Test
    public void delegationPoolShowsTheClientsLawsuit() {
        String user = AppDriver.signIn("13970000012", 0);
        String issue = "G7 sue the contractor " + System.nanoTime();
        // This order goes to the delegation list, which is reached from the workbench's delegation
        // entry instead of the document one.
        paidOrder(user, 4, issue);
        // The answered token is not kept, because this lawyer acts only through the screens opened
        // next.
        AppDriver.signIn("13800000005", 1);

        LawyerMainActivity main = LawyerFlow.openMain();
        fragment(main, WorkbenchFragment.class).getBinding().delegationBackground.performClick();
        LawyerContractActivity pool = AppDriver.follow(LawyerContractActivity.class);
        row(fragment(pool, LawyerDelegationListFragment.class).getBinding().delegationList, issue).performClick();
        LawyerContractDetailFragment detail = fragment(pool, LawyerContractDetailFragment.class);
        assertEquals(issue, detail.getBinding().detailContent.getText().toString());
    }

    @Test
    public void myServicesOpenTheTakenOrderForTheChat() {
        String user = AppDriver.signIn("13970000013", 0);
        String issue = "G7 review a lease " + System.nanoTime();
        int id = paidOrder(user, 2, issue);
        String lawyer = AppDriver.signIn("13800000001", 1);
        // The order is taken at the backend directly, so it appears under my services without a
        // take in the app.
        call(lawyer, "client_v1/lawyer-service/lawyer-receive-order", "id=" + id);

        LawyerMainActivity main = LawyerFlow.openMain();
        // The Me tab is selected before the fragment lookup, so UserCenterFragment is among the
        // fragments when it is searched.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_user_center);
        AppDriver.reach(fragment(main, UserCenterFragment.class).getBinding().myService).performClick();
        LawyerContractMyServiceActivity mine = AppDriver.follow(LawyerContractMyServiceActivity.class);
        row(mine.getBinding().contractList, issue).performClick();
        // A row of my services opens the same detail fragment, hosted in LawyerContractActivity
        // just as in the pool.
        LawyerContractActivity host = AppDriver.follow(LawyerContractActivity.class);
        LawyerContractDetailFragment detail = fragment(host, LawyerContractDetailFragment.class);
        assertEquals(issue, detail.getBinding().detailContent.getText().toString());
        // an order of my services is not taken again: the button opens the chat
        assertEquals(detail.getString(R.string.lawyer_to_talk), detail.getBinding().takeOrder.getText().toString());
        AppDriver.reach(detail.getBinding().takeOrder).performClick();
        Intent chat = AppDriver.nextStarted("the chat with the client");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(id), chat.getStringExtra("consulting_service_id"));
    }

    @Test
    public void anOrderTakenMeanwhileIsRefusedAndOpensNoChat() {
        String user = AppDriver.signIn("13970000014", 0);
        String issue = "G7 lawyer's letter to a tenant " + System.nanoTime();
        int id = paidOrder(user, 3, issue);
        // other's token is kept only to take the order at the backend; the last sign-in comes
        // right before the app is opened and driven.
        String other = AppDriver.signIn("13800000002", 1);
        AppDriver.signIn("13800000003", 1);

        LawyerMainActivity main = LawyerFlow.openMain();
        fragment(main, WorkbenchFragment.class).getBinding().contractDocumentBackground.performClick();
        LawyerContractActivity pool = AppDriver.follow(LawyerContractActivity.class);
        row(fragment(pool, LawyerContractListFragment.class).getBinding().contractList, issue).performClick();
        LawyerContractDetailFragment detail = fragment(pool, LawyerContractDetailFragment.class);
        // another lawyer takes it first
        call(other, "client_v1/lawyer-service/lawyer-receive-order", "id=" + id);
        AppDriver.reach(detail.getBinding().takeOrder).performClick();
        // Waits for any toast at all, then compares its text.
        AppDriver.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("the order is already taken", ShadowToast.getTextOfLatestToast()); // the backend's refusal, as the app shows it
        AppDriver.settle(500);
        // A refused take starts no activity, and the button keeps its untaken label.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertFalse(detail.getString(R.string.lawyer_to_talk).equals(detail.getBinding().takeOrder.getText().toString()));
        // The backend still names other as the receiving lawyer, so the refused tap did not
        // reassign the order.
        assertEquals(call(other, "client_v1/user/info", "role=1").getAsJsonObject("user").get("id").getAsInt(),
                call(user, LawyerConsultationTest.DETAIL, "id=" + id).get("receive_lawyer_user_id").getAsInt());
    }
}
