/*
 * Drives the signed-in user app through its message flows under Robolectric. A peer on the chat
 * backend sends messages, and the tests check the notification that is posted, what Settings and
 * the Room cache store, and where a tap on the notification leads. Each message test signs in its
 * own phone number and starts the app. It then waits until LiveDataStore.messageCount holds the
 * user's id before the peer sends anything. The stopService hook after each test ends the running
 * service, so the next test begins without a live connection.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.event.model.LiveDataStore;
import app.permission.NotificationPermissionKt;
import app.selfinfo.SelfInfoLiveData;

import com.google.gson.JsonObject;
import com.xm.shared.R;
import com.xm.shared.db.CacheDatabase;
import com.xm.shared.db.SelfInfoDatabase;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.module.chat.ChatActivity;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.service.message.NotificationClickReceiver;
import com.xm.shared.setting.Settings;
import com.xm.shared.ui.dialog.CommonRequestDialog;
import com.xm.user.main.activity.MainUserActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The message service, pushes through MessageManager, the service started after login, a notification
 * tap opening the chat, the notification prompt and the self-info cache.
 */
public class MessageServiceTest extends AppTest {

    /**
     * The NotificationManager is looked up on every call instead of being cached, so the shadow
     * follows whichever application the current test runs.
     */
    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void stopService() {
        // Runs after every test, including failed ones, so a connection left open by one test
        // cannot deliver messages into the next.
        ChatDriver.stopService();
    }

    @Test
    public void newMessagePostsAChatNotificationThatOpensTheChat() {
        // The peer connects as role 1 before the user signs in as role 0. userId resolves the
        // numeric id that the peer must address its messages to.
        ChatPeer lawyer = ChatPeer.online("13800000004", 1);
        String token = AppDriver.signIn("13950000003", 0);
        int userId = ChatPeer.userId(token, 0);
        ChatDriver.startApp();
        AppDriver.follow(MainUserActivity.class);
        // The peer sends nothing until this condition holds, so the message reaches an app that is
        // already online.
        AppDriver.waitFor("online", () -> Integer.valueOf(userId).equals(LiveDataStore.messageCount.getValue()));

        JsonObject sent = lawyer.say(userId, 1, "TEXT", "Your contract is ready");
        // The session id comes from the send reply and is the key for every later Settings and
        // cache lookup.
        int session = sent.get("session_id").getAsInt();
        AppDriver.waitFor("notification", () -> notifications().size() == 1);
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("chat", n.getChannelId());
        // Importance belongs to the channel, not to the notification, so it is read from the real
        // manager using the channel id the notification carries.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ((NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("chat").getImportance());
        assertEquals("陈静", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your contract is ready", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // stored: the session's latest message and read id (MMKV), the Room cache
        assertTrue(Settings.INSTANCE.getChatMsgId(session).contains("Your contract is ready"));
        // One message gives a read id of 1. The test with system notices off shows it reaching 2
        // after two messages.
        assertEquals(1, Settings.INSTANCE.getChatReadId(session));
        // The Room cache is written asynchronously, so the test polls the first page (offset 0, 20
        // rows) until it holds a row.
        AppDriver.waitFor("cached", () -> !CacheDatabase.Companion.getInstance().messageDao().getMessageList(session, 0, 20).isEmpty());

        // the tap broadcasts to NotificationClickReceiver, which opens the chat
        PendingIntent tap = n.contentIntent;
        // The shadow exposes the intent wrapped in the PendingIntent. The test can check its
        // target and deliver it to the receiver by hand.
        Intent broadcast = shadowOf(tap).getSavedIntent();
        assertEquals(NotificationClickReceiver.class.getName(), broadcast.getComponent().getClassName());
        new NotificationClickReceiver().onReceive(AppDriver.app(), broadcast);
        // Handling the tap removes the notification before the chat opens.
        assertEquals(0, notifications().size());
        ChatActivity chat = AppDriver.follow(ChatActivity.class);
        // The session id travels from the notification through the receiver to the chat as the
        // session_id extra. The default of 0 would fail this check.
        assertEquals(session, chat.getIntent().getIntExtra("session_id", 0));
        ChatDriver.waitShown(chat.findViewById(R.id.recycler_view), "Your contract is ready");
        assertTrue(ChatDriver.shown(chat.findViewById(R.id.tv_chat_title)).contains("陈静"));
        // Closing the peer keeps its connection from outliving the test.
        lawyer.close();
    }

    @Test
    public void withSystemNoticesOffMessagesAreStoredWithoutNotification() {
        ChatPeer lawyer = ChatPeer.online("13800000003", 1);
        String token = AppDriver.signIn("13950000004", 0);
        int userId = ChatPeer.userId(token, 0);
        // Notices are switched off before the app starts, so the setting is in place for the first
        // message received.
        Settings.INSTANCE.setSysNotice(false);
        ChatDriver.startApp();
        AppDriver.follow(MainUserActivity.class);
        AppDriver.waitFor("online", () -> Integer.valueOf(userId).equals(LiveDataStore.messageCount.getValue()));
        int session = lawyer.say(userId, 1, "TEXT", "First").get("session_id").getAsInt();
        lawyer.say(userId, 1, "TEXT", "Second");
        // The stored latest message contains the second text only once the later message has been
        // handled. Waiting on it therefore covers both messages.
        AppDriver.waitFor("stored", () -> Settings.INSTANCE.getChatMsgId(session).contains("Second"));
        assertEquals(2, Settings.INSTANCE.getChatReadId(session));
        // A short settle gives any late notification time to be posted before the test asserts
        // that none was.
        AppDriver.settle(300);
        assertEquals(0, notifications().size());
        lawyer.close();
    }

    /** The notification prompt comes at most once in 48 hours, and never again once hidden. */
    @Test
    public void notificationPromptWaitsTwoDaysAndCanBeHiddenForGood() {
        // Disabling notifications on the shadow makes the app find the permission missing and show
        // its prompt.
        notifications().setNotificationsEnabled(false);
        AppDriver.signIn("13950000007", 0);
        AppDriver.launch(SplashActivity.class);
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        // prompts counts every prompt dialog shown in the test, so the count is cumulative: 1
        // after the first start, still 1 after the second, and 2 after the time shift.
        assertEquals(1, prompts());
        CommonRequestDialog ask = (CommonRequestDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getBinding().cancelButton.performClick();
        // Cancelling stores the time of the request. The wait ends only once a value above zero is
        // saved.
        AppDriver.waitFor("the time asked", () -> Settings.INSTANCE.getLastNotificationRequestTime() > 0);
        // Cancelling must not open any other screen from the main activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // a dismissed prompt is collected in time, as on a device; then the next start within 48 h asks nothing
        NotificationPermissionKt.dialogRef = null;
        AppDriver.launch(MainUserActivity.class);
        assertEquals(1, prompts());
        // two days on it asks again; ticked "don't ask again", it never asks more
        Settings.INSTANCE.setLastNotificationRequestTime(System.currentTimeMillis() - 49 * 3600_000L);
        AppDriver.launch(MainUserActivity.class);
        assertEquals(2, prompts());
        ask = (CommonRequestDialog) ShadowDialog.getLatestDialog();
        // The box is ticked before cancelling, which is the step that stops all later prompts.
        ask.getBinding().checkbox.setChecked(true);
        ask.getBinding().cancelButton.performClick();
        // Lets the work posted by the click run before the stored time is moved back again.
        AppDriver.settle(0);
        NotificationPermissionKt.dialogRef = null;
        // This is the same 49-hour shift as before, so the ticked box is the only thing that can
        // keep the count at 2.
        Settings.INSTANCE.setLastNotificationRequestTime(System.currentTimeMillis() - 49 * 3600_000L);
        AppDriver.launch(MainUserActivity.class);
        assertEquals(2, prompts());
    }

    private static long prompts() {
        // ShadowDialog keeps every dialog shown during the test. Filtering by type ignores any
        // other dialogs the app opens.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonRequestDialog).count();
    }

    @Test
    public void refusedTokenStartsNoService() {
        AppDriver.signIn("13950000005", 0);
        // The real sign-in has already saved its other state, and only the token is replaced with
        // one the backend refuses.
        Settings.INSTANCE.saveToken("not-a-token");
        AppDriver.launch(SplashActivity.class);
        // A refused token sends the splash screen to login instead of to the main screen.
        AppDriver.follow(LoginActivity.class);
        // No service of any kind may have been started.
        assertNull(shadowOf(AppDriver.app()).getNextStartedService());
    }

    @Test
    public void selfInfoIsMirroredIntoRoomAndSettings() {
        AppDriver.signIn("13950000006", 0);
        AppDriver.launch(SplashActivity.class);
        AppDriver.waitFor("self info", () -> SelfInfoLiveData.userInfoData.getValue() != null);
        SimpleSQLiteQuery q = new SimpleSQLiteQuery("SELECT * FROM UserInfo WHERE db_id = 1");
        // The one-element array lets the polling lambda keep the rows it read, so the phone can be
        // checked in the same condition.
        List<UserInfo>[] rows = new List[1];
        // the database outlives a test in this JVM: wait for this user's row
        AppDriver.waitFor("user row", () -> !(rows[0] = SelfInfoDatabase.Companion.getInstance().userDao().query(q)).isEmpty()
                && "13950000006".equals(rows[0].get(0).getPhone()));
        // The key-value store must also hold the phone. Its empty-string default fails the check
        // if the value is missing.
        assertEquals("13950000006", Settings.INSTANCE.getKv().getString("phone", ""));
    }
}
