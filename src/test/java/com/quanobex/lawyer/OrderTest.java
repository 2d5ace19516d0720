/*
 * Tests the user app's order screens against the test backend. Orders are created by direct
 * backend calls, and then MyOrderActivity and its detail screens are driven and checked on their
 * text, the extras they send and the backend state afterwards. takenDocument builds a document
 * order end to end. tab lays out the orders screen and polls its fragments until the wanted tab's
 * list holds the expected rows, and documentDetails taps the first document row. The chat test
 * also needs the message service running with a live WebSocket before it opens the chat.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.LawyerSearchTest.call;
import static com.quanobex.lawyer.LawyerSearchTest.enc;
import static com.quanobex.lawyer.LawyerSearchTest.login;
import static com.quanobex.lawyer.LawyerSearchTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xm.shared.manager.MessageManager;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.service.message.MessageService;
import com.xm.user.R;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.lawyer.LawyerCallEvaluateActivity;
import com.xm.user.main.order.MyOrderActivity;
import com.xm.user.main.order.OrderCallActivity;
import com.xm.user.main.order.OrderContractActivity;
import com.xm.user.main.order.OrderListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** My orders (four tabs), a document order's details (confirm, change lawyer, chat), a phone order's details. */
public class OrderTest extends AppTest {

    /** A document order the user paid (at the provider) and seed lawyer 1 took from the pool. */
    static int takenDocument(String token, String issue) {
        // The issue text is URL-encoded with enc because it is free text. The reply supplies both
        // the trade number and the order id.
        JsonObject pay = call(token, "client_v1/consulting-service/release-consulting",
                "type=1&issue_type=4&client=0&city_id=440300&issue=" + enc(issue)).getAsJsonObject();
        // Marking the trade paid on the backend skips the payment screens, so the order enters the
        // pool ready to be taken.
        AppDriver.backend().markPaid(pay.get("trade_no").getAsString());
        // A role-1 login takes the order by the id from the release reply.
        call(login("13800000001", 1), "client_v1/lawyer-service/lawyer-receive-order", "id=" + pay.get("id").getAsInt());
        return pay.get("id").getAsInt();
    }

    static JsonObject documentOrder(String token) {
        // Takes the first of up to 20 document orders. Each test signs in its own number and
        // creates one such order, so that order is the test's own.
        return call(token, "client_v1/order/index", "limit=20&service_type=1").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** The list of a tab (1 documents, 2 phone, 3 1v1, 4 unlocked answers) once its first page has come. */
    static RecyclerView tab(MyOrderActivity orders, int index, int rows) {
        // A holder array lets the polling lambda hand the found list back to the caller.
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.waitFor("tab " + index, () -> {
            View root = orders.getWindow().getDecorView();
            // Every poll measures and lays out the whole window at exactly 1080×1920, so the
            // pager's fragments and their rows are laid out before the search.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // A fragment matches only if it is an order list with the wanted index argument
                // and already has a view.
                if (f instanceof OrderListFragment && f.requireArguments().getInt("index") == index && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The wait ends only when the adapter's data size equals rows exactly, so asking for 1
            // fails while the list is still empty.
            return list[0] != null && list[0].getAdapter() != null
                    && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == rows;
        });
        return list[0];
    }

    /** The details of the first document order, as the order list opens them. */
    static OrderContractActivity documentDetails() {
        return documentDetails(AppDriver.launch(MyOrderActivity.class)); // as the Mine tab opens it
    }

    static OrderContractActivity documentDetails(MyOrderActivity orders) {
        // Tab 1 is the document tab. The wait for exactly one row comes before the tap on its
        // content area.
        tap(tab(orders, 1, 1), 0, R.id.cl_content);
        return AppDriver.follow(OrderContractActivity.class);
    }

    @Test
    public void ordersShowEachKindAndOpenTheirDetails() {
        String token = AppDriver.signIn("13930000021", 0);
        takenDocument(token, "起草一份借款合同");
        LawyerProfileTest.paidPackage(token, 2, 2); // 30 minutes with 李华
        // Starting a call gives the phone order the single call that its details screen later
        // lists.
        call(token, "client_v1/phone-service/start-call", "lawyer_id=2");
        MyOrderActivity orders = AppDriver.launch(MyOrderActivity.class);
        RecyclerView documents = tab(orders, 1, 1);
        assertTrue(AppDriver.texts(documents).containsAll(java.util.List.of("起草一份借款合同", "进行中")));
        RecyclerView phone = tab(orders, 2, 1);
        assertTrue(AppDriver.texts(phone).containsAll(java.util.List.of("李华", "剩余30分钟")));
        // The total remaining time sits outside the list, so it is read from the root view.
        assertTrue(AppDriver.texts(phone.getRootView()).contains("电话剩余总时长：30分钟"));
        tab(orders, 3, 0);
        tab(orders, 4, 0);
        // The tab indicator's text must include a 1.
        assertTrue(AppDriver.texts(orders.findViewById(R.id.magicIndicator)).contains("1"));
        // a phone order's details, with its calls
        tap(phone, 0, R.id.cl_content);
        OrderCallActivity call = AppDriver.follow(OrderCallActivity.class);
        assertTrue(AppDriver.texts(call.getWindow().getDecorView()).containsAll(java.util.List.of(
                "套餐时长   30分钟", "剩余时长   30分钟", "代理律师   李华", "支付金额   ¥79.00")));
        RecyclerView calls = call.findViewById(R.id.recyclerView);
        AppDriver.waitFor("its calls", () -> calls.getAdapter() != null && calls.getAdapter().getItemCount() == 1);
        AppDriver.onScreen(calls, 0);
        // a document order's details
        tap(documents, 0, R.id.cl_content);
        // This second tap comes from the orders screen, which the test does not follow again, so
        // the started intent is read instead.
        Intent details = AppDriver.nextStarted("the order details");
        assertEquals(OrderContractActivity.class.getName(), details.getComponent().getClassName());
    }

    /** A document order the lawyer took: the user confirms it done, the lawyer is paid, and the user rates him. */
    @Test
    public void confirmingADocumentOrderLeadsToTheRating() {
        String token = AppDriver.signIn("13930000022", 0);
        int id = takenDocument(token, "审查一份租房合同");
        OrderContractActivity details = documentDetails();
        assertTrue(AppDriver.texts(details.getWindow().getDecorView()).contains("审查一份租房合同"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.chat).getVisibility());
        // Submitting confirms the order. The screen then starts the rating, returns RESULT_OK and
        // finishes, and the backend moves the order to status 6.
        details.findViewById(R.id.tv_submit).performClick();
        Intent rate = AppDriver.nextStarted("the rating");
        assertEquals(LawyerCallEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        // Lawyer 1 is the account that took the order in takenDocument. type_id carries that
        // order's id.
        assertEquals(1, rate.getIntExtra("lawyer_id", 0));
        assertEquals(id, rate.getIntExtra("type_id", 0));
        assertEquals(6, documentOrder(token).get("status").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertTrue(details.isFinishing());
    }

    /** Changing a document order's lawyer puts the order back in the pool. */
    @Test
    public void changingTheLawyerReleasesTheOrder() {
        String token = AppDriver.signIn("13930000023", 0);
        takenDocument(token, "起草一份离婚协议");
        OrderContractActivity details = documentDetails();
        // The screen finishing is the signal that the release request has come back.
        details.findViewById(R.id.changeLawyer).performClick();
        AppDriver.waitFor("the order released", details::isFinishing);
        JsonObject order = documentOrder(token);
        // Releasing clears the taking lawyer to 0 and sets the order's status back to 2.
        assertEquals(0, order.get("receive_lawyer_id").getAsInt());
        assertEquals(2, order.get("status").getAsInt());
    }

    /** A document order from the app's start (its messages tab marks the user online): its chat opens a WebSocket session. */
    @Test
    public void chatOpensASessionWithTheLawyer() {
        String token = AppDriver.signIn("13930000024", 0);
        takenDocument(token, "起草一份授权委托书");
        AppDriver.launch(SplashActivity.class); // the app's start, which starts the message service
        Intent[] svc = new Intent[1];
        // Robolectric only records the started service. The captured intent is used to build and
        // run it by hand.
        AppDriver.waitFor("the message service", () -> (svc[0] = shadowOf(AppDriver.app()).getNextStartedService()) != null);
        ServiceController<MessageService> service = Robolectric.buildService(MessageService.class, svc[0]).create().startCommand(0, 1);
        try {
            // The chat is opened only after the connection state reports true, so the session is
            // created over a live socket.
            AppDriver.waitFor("the WebSocket", () -> Boolean.TRUE.equals(MessageManager.INSTANCE.getConnectionState().getValue()));
            MainUserActivity main = AppDriver.follow(MainUserActivity.class);
            // The orders screen is reached the way the user reaches it: the profile tab, then its
            // orders entry.
            main.findViewById(R.id.nav_profile).performClick();
            main.findViewById(R.id.tv_order).performClick();
            OrderContractActivity details = documentDetails(AppDriver.follow(MyOrderActivity.class));
            details.findViewById(R.id.chat).performClick();
            Intent chat = AppDriver.nextStarted("the chat");
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            // A session id above 0 shows the backend created a session. The lawyer id and name
            // come from the lawyer who took the order.
            assertTrue(chat.getIntExtra("session_id", 0) > 0);
            assertEquals(1, chat.getIntExtra("lawyer_id", 0));
            assertEquals("张明", chat.getStringExtra("other_name"));
        } finally {
            // The service is destroyed in finally, so its connection closes even when an assertion
            // fails.
            service.destroy();
        }
    }
}
