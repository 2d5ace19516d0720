package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xm.shared.R;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.module.charges.ChargeActivity;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.chat.ChatCaseDetailsActivity;
import com.xm.user.main.activity.MainUserActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** M4 (the chat conversation), M5 (case card details), M6 (a lawyer quotes a fee). */
public class ChatTest extends AppTest {

    @After
    public void stopService() {
        ChatDriver.stopService();
    }

    @Test
    public void userAndLawyerExchangeMessages() {
        ChatPeer lawyer = ChatPeer.online("13800000005", 1);
        String token = AppDriver.signIn("13950000001", 0);
        int userId = ChatPeer.userId(token, 0);
        JsonObject first = lawyer.say(userId, 1, "TEXT", "Hello, how can I help?");
        int session = first.get("session_id").getAsInt();

        ChatDriver.startApp();
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        main.findViewById(com.xm.user.R.id.nav_msg).performClick();
        RecyclerView sessions = main.findViewById(R.id.recyclerView);
        ChatDriver.waitShown(sessions, "Hello, how can I help?");
        String row = ChatDriver.shown(sessions);
        assertTrue(row, row.contains("刘洋") && row.contains("|1"));

        sessions.getChildAt(0).performClick();
        ChatActivity chat = AppDriver.follow(ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        ChatDriver.waitShown(list, "Hello, how can I help?");
        // the lawyer's message is marked read at the backend once shown
        AppDriver.waitFor("read mark", () -> !messages(lawyer, session).get(0).getAsJsonObject().get("read_time").isJsonNull());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("I need a contract reviewed");
        chat.findViewById(R.id.send).performClick();
        JsonObject pushed = lawyer.await(7).getAsJsonObject("data");
        assertEquals("I need a contract reviewed", pushed.get("content").getAsString());
        assertEquals(userId, pushed.get("from_user_id").getAsInt());
        JsonArray stored = messages(lawyer, session);
        assertEquals(2, stored.size());
        assertEquals("I need a contract reviewed", stored.get(0).getAsJsonObject().get("content").getAsString());

        lawyer.say(userId, 1, "TEXT", "Please send the contract file");
        ChatDriver.waitShown(list, "Please send the contract file");
        lawyer.close();
    }

    @Test
    public void lawyerQuotesAFeeFromTheCaseCard() {
        String token = AppDriver.signIn("13800000005", 1);
        int lawyerUser = ChatPeer.userId(token, 1);
        int lawyerId = ChatPeer.data(AppDriver.post(AppDriver.backend(), "client_v1/user/info", "token=" + token + "&role=1"))
                .getAsJsonObject().getAsJsonObject("lawyer").get("id").getAsInt();
        ChatPeer user = ChatPeer.online("13950000002", 0);
        int consult = ChatPeer.data(user.post("client_v1/consulting-service/release-consulting",
                "type=1&issue_type=101&client=1&issue=Draft+a+lease+for+my+flat&lawyer_id=" + lawyerId)).getAsJsonObject().get("id").getAsInt();
        int session = user.say(lawyerUser, 6, "0", String.valueOf(consult)).get("session_id").getAsInt();

        ChatDriver.startApp();
        LawyerMainActivity main = AppDriver.follow(LawyerMainActivity.class);
        main.findViewById(com.xm.lawyer.R.id.menu_message_center).performClick();
        RecyclerView sessions = main.findViewById(R.id.recyclerView);
        ChatDriver.waitShown(sessions, "用户0002");
        sessions.getChildAt(0).performClick();
        ChatActivity chat = AppDriver.follow(ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        ChatDriver.waitShown(list, "Draft a lease for my flat");

        // M5: the lawyer opens the case card, then quotes a fee from it (M6)
        list.findViewById(R.id.cl_card).performClick();
        Intent toDetails = ChatDriver.started(ChatCaseDetailsActivity.class);
        ChatCaseDetailsActivity details = AppDriver.launch(ChatCaseDetailsActivity.class, toDetails);
        assertTrue(ChatDriver.shown(details.getWindow().getDecorView()).contains("Draft a lease for my flat"));
        details.findViewById(R.id.tv_submit).performClick();
        Intent toCharge = ChatDriver.started(ChargeActivity.class);
        ChargeActivity charge = AppDriver.launch(ChargeActivity.class, toCharge);
        charge.findViewById(R.id.tv_submit).performClick();
        assertEquals("收费金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.et_charge_money)).setText("300");
        charge.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("offer stored", charge::isFinishing);
        shadowOf(details).receiveResult(toCharge, shadowOf(charge).getResultCode(), shadowOf(charge).getResultIntent());
        assertTrue(details.isFinishing());
        shadowOf(chat).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());

        JsonObject offer = user.await(7).getAsJsonObject("data");
        assertEquals(7, offer.get("type").getAsInt());
        assertEquals("300.00", offer.get("order_fee").getAsString());
        assertEquals(lawyerUser, offer.get("from_user_id").getAsInt());
        JsonObject stored = messages(user, session).get(0).getAsJsonObject();
        assertEquals(7, stored.get("type").getAsInt());
        assertEquals(0, stored.get("order_pay_status").getAsInt());
        user.close();
    }

    static JsonArray messages(ChatPeer peer, int session) {
        return ChatPeer.data(peer.post("client_v1/chat/list", "session_id=" + session + "&page_count=20"))
                .getAsJsonObject().getAsJsonArray("list");
    }
}
