/*
 * Drives the app under Robolectric against the backend replacement, with ChatPeer as the remote
 * party and ChatDriver and AppDriver handling activities, waits and screen text. Each test seeds
 * state over HTTP or a peer's WebSocket, acts on the app's views, then checks both what the screen
 * shows and what the backend stored, read back through messages. The after-hook stops the chat
 * service after every test, failed ones included, so a socket from one test does not carry into
 * the next.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xm.shared.R;
import com.xm.shared.module.charges.ChargeActivity;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.chat.ChatCaseDetailsActivity;
import com.xm.shared.module.msg.SystemMsgActivity;
import com.xm.shared.module.service_no.ServiceNoActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.service.message.StartServiceAfterLoginObserver;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.consulting.ConsultingDetailsActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.event.model.LiveDataStore;
import app.misc.StoragePermissionPurposeDialog;

/**
 * The messages tab, notices, the service account, the chat conversation, case card details, a lawyer
 * quoting a fee, a notice's link and the storage purpose dialog.
 */
public class ChatTest extends AppTest {

    @After
    public void stopService() {
        ChatDriver.stopService();
    }

    @Test
    public void userAndLawyerExchangeMessages() throws IOException {
        // The lawyer side (role 1) comes online and sends its message before the app starts, so
        // the session already exists with one unread message when the messages tab first loads.
        ChatPeer lawyer = ChatPeer.online("13800000005", 1);
        String token = AppDriver.signIn("13950000001", 0);
        int userId = ChatPeer.userId(token, 0);
        JsonObject first = lawyer.say(userId, 1, "TEXT", "Hello, how can I help?");
        // The session id from the stored message is the key for every later read-back through
        // messages.
        int session = first.get("session_id").getAsInt();

        ChatDriver.startApp();
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        main.findViewById(com.xm.user.R.id.nav_msg).performClick();
        RecyclerView sessions = main.findViewById(R.id.recyclerView);
        ChatDriver.waitShown(sessions, "Hello, how can I help?");
        String row = ChatDriver.shown(sessions);
        assertTrue(row, row.contains("刘洋") && row.contains("|1"));
        // the messages tab's search: by the other party's name
        EditText search = main.findViewById(R.id.my_et_Search);
        RecyclerView found = main.findViewById(R.id.recyclerViewSearch);
        // The search filters sessions by the other party's name: a matching character lists the
        // session, a non-matching one lists nothing, and clearing the text shows the normal
        // session list again.
        search.setText("刘");
        assertTrue(ChatDriver.shown(found).contains("Hello, how can I help?"));
        search.setText("王");
        assertEquals("", ChatDriver.shown(found));
        search.setText("");
        assertEquals(View.VISIBLE, sessions.getVisibility());

        sessions.getChildAt(0).performClick();
        ChatActivity chat = AppDriver.follow(ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        ChatDriver.waitShown(list, "Hello, how can I help?");
        // the lawyer's message is marked read at the backend once shown
        AppDriver.waitFor("read mark", () -> !messages(lawyer, session).get(0).getAsJsonObject().get("read_time").isJsonNull());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("I need a contract reviewed");
        chat.findViewById(R.id.send).performClick();
        // A message sent by the app reaches the peer as a code 7 push. Its data carries the
        // content and the sender's user id.
        JsonObject pushed = lawyer.await(7).getAsJsonObject("data");
        assertEquals("I need a contract reviewed", pushed.get("content").getAsString());
        assertEquals(userId, pushed.get("from_user_id").getAsInt());
        JsonArray stored = messages(lawyer, session);
        // The two stored messages are the lawyer's greeting and the user's reply, newest first.
        assertEquals(2, stored.size());
        assertEquals("I need a contract reviewed", stored.get(0).getAsJsonObject().get("content").getAsString());

        lawyer.say(userId, 1, "TEXT", "Please send the contract file");
        ChatDriver.waitShown(list, "Please send the contract file");
        lawyer.say(userId, 1, "TEXT", "Save it under C:\\\\users\\\\me"); // as JSON writes it
        ChatDriver.waitShown(list, "Save it under C:\\users\\me");

        // a photo picked from the album is uploaded and sent as an image message
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.add_btn).performClick();
        ChatDriver.frame();
        chat.findViewById(R.id.tv_img).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = Pictures.jpeg(new File(AppDriver.app().getCacheDir(), "album/contract.jpg"), 120, 160);
        // Robolectric starts no picker, so the result is delivered by hand with a file Uri
        // pointing at the generated photo.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits until the newest stored message is an image (type 2) before taking its push, so
        // the await below does not race the upload.
        AppDriver.waitFor("image sent", () -> messages(lawyer, session).get(0).getAsJsonObject().get("type").getAsInt() == 2);
        JsonObject image = lawyer.await(7).getAsJsonObject("data");
        assertEquals(2, image.get("type").getAsInt());
        // 160 is the last size given to Pictures.jpeg. The downloaded file having the same byte
        // length as the photo shows the upload kept the bytes.
        assertEquals(160, image.get("img_height").getAsInt());
        assertEquals(photo.length(), Pictures.download(image.get("file_url").getAsString()).length);

        // sending a file first tells why storage is needed; declining asks the system nothing
        chat.findViewById(R.id.tv_file).performClick();
        StoragePermissionPurposeDialog purpose = (StoragePermissionPurposeDialog) ShadowDialog.getLatestDialog();
        assertTrue(purpose.isShowing());
        // Cancelling the purpose dialog must leave no permission request at all. Confirming on the
        // second try must request write access.
        purpose.getBinding().cancel.performClick();
        assertNull(shadowOf(chat).getLastRequestedPermission());
        chat.findViewById(R.id.tv_file).performClick();
        purpose = (StoragePermissionPurposeDialog) ShadowDialog.getLatestDialog();
        purpose.getBinding().ok.performClick();
        AppDriver.waitFor("storage request", () -> shadowOf(chat).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        // Only the socket closes here. Later read-backs through messages(lawyer, ...) still work
        // because they use the lawyer's token over HTTP.
        lawyer.close();

        // the lawyer's side through the app: the same install, signed in as the lawyer
        ChatDriver.stopService();
        AppDriver.closeActivities();
        AppDriver.resetAppState();
        // a new process of the app registers App.onCreate's observer again (it removes itself on the first login)
        LiveDataStore.loginState.observeForever(new StartServiceAfterLoginObserver());
        AppDriver.signIn("13800000005", 1);
        // The lawyer's chat is opened from the user's generated display name and the last message
        // the user sent.
        ChatActivity lawyerChat = ChatDriver.lawyerChat("用户0001", "I need a contract reviewed");
        RecyclerView lawyerList = lawyerChat.findViewById(R.id.recycler_view);
        ((EditText) lawyerChat.findViewById(R.id.edit_text)).setText("I will review it today");
        lawyerChat.findViewById(R.id.send).performClick();
        AppDriver.waitFor("reply stored", () -> "I will review it today".equals(
                messages(lawyer, session).get(0).getAsJsonObject().get("content").getAsString()));
        JsonObject reply = messages(lawyer, session).get(0).getAsJsonObject();
        // The reply stored newest in the same session must go from the lawyer's user id to the
        // user's, showing both apps share one conversation.
        assertEquals(lawyer.userId, reply.get("from_user_id").getAsInt());
        assertEquals(userId, reply.get("to_user_id").getAsInt());
        ChatDriver.waitShown(lawyerList, "I will review it today");
    }

    @Test
    public void lawyerQuotesAFeeFromTheCaseCard() {
        String token = AppDriver.signIn("13800000005", 1);
        int lawyerUser = ChatPeer.userId(token, 1);
        // A lawyer has both a user id, used for chat addressing, and a separate lawyer id from
        // data.lawyer. release-consulting takes the latter.
        int lawyerId = ChatPeer.data(AppDriver.post(AppDriver.backend(), "client_v1/user/info", "token=" + token + "&role=1"))
                .getAsJsonObject().getAsJsonObject("lawyer").get("id").getAsInt();
        ChatPeer user = ChatPeer.online("13950000002", 0);
        // The consultation is posted by the peer and directed at this lawyer. Its id then becomes
        // the content of a type 6 message with title "0", which the lawyer's chat shows as the
        // case card.
        int consult = ChatPeer.data(user.post("client_v1/consulting-service/release-consulting",
                "type=1&issue_type=101&client=1&issue=Draft+a+lease+for+my+flat&lawyer_id=" + lawyerId)).getAsJsonObject().get("id").getAsInt();
        int session = user.say(lawyerUser, 6, "0", String.valueOf(consult)).get("session_id").getAsInt();

        ChatActivity chat = ChatDriver.lawyerChat("用户0002", "Draft a lease for my flat");
        RecyclerView list = chat.findViewById(R.id.recycler_view);

        // the lawyer opens the case card, then quotes a fee from it
        list.findViewById(R.id.cl_card).performClick();
        Intent toDetails = ChatDriver.started(ChatCaseDetailsActivity.class);
        ChatCaseDetailsActivity details = AppDriver.launch(ChatCaseDetailsActivity.class, toDetails);
        assertTrue(ChatDriver.shown(details.getWindow().getDecorView()).contains("Draft a lease for my flat"));
        AppDriver.reach(details.findViewById(R.id.tv_submit)).performClick();
        Intent toCharge = ChatDriver.started(ChargeActivity.class);
        ChargeActivity charge = AppDriver.launch(ChargeActivity.class, toCharge);
        charge.findViewById(R.id.tv_submit).performClick();
        // With an empty amount the charge screen only shows a toast and stays open.
        assertEquals("收费金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.et_charge_money)).setText("300");
        charge.findViewById(R.id.tv_submit).performClick();
        // Results are not routed between these activities, so each finished screen's result is
        // passed back by hand: charge to details, which then finishes, and details to the chat.
        // The chat then sends the offer.
        AppDriver.waitFor("offer stored", charge::isFinishing);
        shadowOf(details).receiveResult(toCharge, shadowOf(charge).getResultCode(), shadowOf(charge).getResultIntent());
        assertTrue(details.isFinishing());
        shadowOf(chat).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());

        // The offer reaches the user as a code 7 push of a type 7 message. The typed 300 arrives
        // with two decimals and is stored unpaid, with order_pay_status 0.
        JsonObject offer = user.await(7).getAsJsonObject("data");
        assertEquals(7, offer.get("type").getAsInt());
        assertEquals("300.00", offer.get("order_fee").getAsString());
        assertEquals(lawyerUser, offer.get("from_user_id").getAsInt());
        JsonObject stored = messages(user, session).get(0).getAsJsonObject();
        assertEquals(7, stored.get("type").getAsInt());
        assertEquals(0, stored.get("order_pay_status").getAsInt());
        user.close();
    }

    @Test
    public void messagesTabOpensTheNoticesTheirLinksAndTheServiceAccount() {
        String lawyer = ChatPeer.login("13800000002", 1);
        String token = AppDriver.signIn("13950000007", 0);
        // a lawyer answers the user's question: the backend leaves the user a notice linking to it
        int consult = ChatPeer.data(AppDriver.post(AppDriver.backend(), "client_v1/consulting-service/release-consulting", "token=" + token
                + "&type=0&issue_type=101&fee=0&city_id=440300&client=1&issue=My+neighbours+are+noisy")).getAsJsonObject().get("id").getAsInt();
        AppDriver.post(AppDriver.backend(), "client_v1/consulting-service/lawyer-reply",
                "token=" + lawyer + "&consulting_service_id=" + consult + "&content=Talk+to+the+property+manager");

        AppDriver.launch(SplashActivity.class);
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        View tabBadge = main.findViewById(com.xm.user.R.id.bottom_navigation).findViewById(R.id.badge);
        main.findViewById(com.xm.user.R.id.nav_msg).performClick();
        TextView noticeBadge = main.findViewById(R.id.tv_msg_badge);
        AppDriver.waitFor("notice badge", () -> noticeBadge.getVisibility() == View.VISIBLE);
        assertEquals("2", noticeBadge.getText().toString()); // the welcome notice and the answer's
        assertEquals("律师回复", ((TextView) main.findViewById(R.id.tv_msg_content)).getText().toString());
        assertEquals(View.VISIBLE, tabBadge.getVisibility());

        // the service account shows its guide at full width
        main.findViewById(R.id.cl_service).performClick();
        ServiceNoActivity service = AppDriver.follow(ServiceNoActivity.class);
        // A positive layout height shows the guide image has been sized; a zero height would mean
        // the guide is not shown.
        assertTrue(service.findViewById(R.id.iv_service_no).getLayoutParams().height > 0);

        // opening the notices reads them all, and the badges go
        main.findViewById(R.id.cl_system).performClick();
        SystemMsgActivity notices = AppDriver.follow(SystemMsgActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        ChatDriver.waitShown(list, "律师回复");
        // onScreen lays the first row out. A positive content height means the notice text really
        // takes space in its row.
        assertTrue(AppDriver.onScreen(list, 0).findViewById(R.id.cl_content).getHeight() > 0);
        assertTrue(ChatDriver.shown(list).contains("李华律师回复了您的咨询"));
        AppDriver.waitFor("badges gone", () -> noticeBadge.getVisibility() == View.GONE && tabBadge.getVisibility() == View.GONE);
        // The backend's unread count of zero proves that opening the list marked the notices read
        // at the server, not only in the badges.
        assertEquals(0, ChatPeer.data(AppDriver.post(AppDriver.backend(), "client_v1/notice/un-read-count", "token=" + token))
                .getAsJsonObject().get("count").getAsInt());

        // the notice's link opens the answered question
        list.findViewById(R.id.cl_content).performClick();
        // Advances the main looper's clock by 600 ms so any delayed work posted by the click runs
        // before the started intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent detail = ChatDriver.started(ConsultingDetailsActivity.class);
        assertEquals(consult, detail.getIntExtra("id", 0));
    }

    /**
     * Reads the first page, up to 20 messages, of a session as the given peer. Element 0 is the
     * newest message, as the tests above rely on.
     */
    static JsonArray messages(ChatPeer peer, int session) {
        return ChatPeer.data(peer.post("client_v1/chat/list", "session_id=" + session + "&page_count=20"))
                .getAsJsonObject().getAsJsonArray("list");
    }
}
