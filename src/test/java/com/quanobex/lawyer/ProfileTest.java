/*
 * Drives the user and lawyer profile screens as real activities and checks both what they show and
 * what the backend stores. Each test first runs Session.start, so the token is stored and the user
 * info is loaded, then launches the screen under test. user() and lawyer() post that token to
 * user/info on every call, so each read shows changes made after the screen opened. A child screen
 * is launched from the intent its parent started, and returnResult hands its result back so the
 * parent refreshes. Asynchronous saves and uploads are awaited with AppDriver.waitFor before
 * anything is compared.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xm.lawyer.module.user.LawyerInfoActivity;
import com.xm.shared.R;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.modify.ModifyIntroductionActivity;
import com.xm.shared.module.modify.ModifyNickNameActivity;
import com.xm.shared.module.modify.ModifyPhoneActivity;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.setting.Settings;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.set.MySetActivity;
import com.xm.user.main.user.UserInfoActivity;
import com.xm.shared.module.help.HelpCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The "Mine" tab, profile and avatar, settings, nickname, phone, introduction, lawyer profile and settings. */
public class ProfileTest extends AppTest {

    /**
     * Returns data.user from a fresh user/info request for the stored token. Role 0 asks as a user
     * and 1 as a lawyer, and only the parsed object is kept.
     */
    private static JsonObject user(int role) {
        return JsonParser.parseString(Session.info(Settings.INSTANCE.getToken(), role)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("user");
    }

    /**
     * Makes the same request with role 1 but returns data.lawyer, where the lawyer's introduction
     * is stored under "remarks".
     */
    private static JsonObject lawyer() {
        return JsonParser.parseString(Session.info(Settings.INSTANCE.getToken(), 1)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("lawyer");
    }

    /**
     * The cast throws ClassCastException if the id is not a TextView. An EditText passes, because
     * it is a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup as above, on a view root such as a fragment's view instead of an activity.
     */
    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly with no key events. TextWatchers still run, which is why the "24/150"
     * length counter updates later.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The user's profile screen as the "Mine" tab opens it. */
    private static UserInfoActivity profile(String phone) {
        // Role 0 makes this a user session. The screen is launched directly, not by tapping
        // through the Mine tab.
        Session.start(phone, 0);
        return AppDriver.launch(UserInfoActivity.class, new Intent(AppDriver.app(), UserInfoActivity.class));
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // Fails here if the child screen never finished, so no stale result is passed on. The
        // settle comes before any check of the parent's views.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppDriver.settle(0);
    }

    @Test
    public void mineTabShowsTheAccountAndOpensItsScreens() {
        // The main screen is launched from the very intent the splash started, so it gets the same
        // extras as in a real start.
        Intent mainIntent = Session.start("13910000021", 0);
        MainUserActivity main = AppDriver.launch(MainUserActivity.class, mainIntent);
        main.findViewById(com.xm.user.R.id.nav_profile).performClick();
        AppDriver.settle(300);
        // findFirst().get() throws if no UserFragment is attached after the tab switch.
        android.view.View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm.user.main.user.UserFragment).findFirst().get().requireView();
        assertTrue(mine.isShown());
        JsonObject u = user(0);
        assertEquals(u.get("nickname").getAsString(), text(mine, com.xm.user.R.id.tv_name));
        // The consulting count is stored as an int but shown as text, so it is compared as its
        // decimal string.
        assertEquals(String.valueOf(u.get("consultingService").getAsInt()), text(mine, com.xm.user.R.id.tv_consulting_count));
        // Only the end is checked, so any text the view puts before the amount is allowed.
        assertTrue(text(mine, com.xm.user.R.id.tv_balance_money).endsWith(u.get("balance").getAsString()));

        // Each tap is checked against the next started activity in turn, so the taps and checks
        // must stay in this order.
        mine.findViewById(com.xm.user.R.id.tv_edit).performClick();
        assertEquals(UserInfoActivity.class.getName(), AppDriver.nextStarted("profile").getComponent().getClassName());
        mine.findViewById(com.xm.user.R.id.tv_set).performClick();
        assertEquals(MySetActivity.class.getName(), AppDriver.nextStarted("settings").getComponent().getClassName());
        mine.findViewById(com.xm.user.R.id.tv_help).performClick();
        assertEquals(HelpCenterActivity.class.getName(), AppDriver.nextStarted("help").getComponent().getClassName());
    }

    /** Avatar from the album: the album app hands over a picture, the crop app writes its square to the output. */
    private static void pickAndCropAvatar(Activity screen, int iconRow) throws Exception {
        // The permission is granted first, so the album choice starts the picker instead of a
        // permission request.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(iconRow).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the chooser is the album and item 1 is the camera.
        shadowOf(choose.getListView()).performItemClick(0); // album

        Intent pick = AppDriver.nextStarted("album");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The 640x480 picture is written to the screen's cache directory, and its file URI goes
        // back as the album's data.
        File picked = Pictures.jpeg(new File(screen.getCacheDir(), "picked.jpg"), 640, 480);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The screen must then crop the very picture it was handed.
        Intent crop = AppDriver.nextStarted("crop");
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(picked), crop.getData());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The 300x300 square is written at the screen's EXTRA_OUTPUT path, as a crop app would.
        // The result carries no data, so the screen can only get the picture from that file.
        // getPath assumes a file URI.
        Pictures.jpeg(new File(out.getPath()), 300, 300);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        // Stores the phone number the profile is expected to show.
        UserInfoActivity profile = profile("13910000022");
        assertEquals("13910000022", text(profile, com.xm.user.R.id.tv_phone));
        // a shot the camera app cancels is not cropped
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(com.xm.user.R.id.cl_icon).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        Intent camera = AppDriver.nextStarted("camera");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled shot must lead nowhere: no crop is started, which assertNull checks after
        // the settle.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_CANCELED, null);
        AppDriver.settle(100);
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        pickAndCropAvatar(profile, com.xm.user.R.id.cl_icon);

        // Waits for the avatar on the backend and for the success toast separately, because the
        // upload and the toast can arrive in either order.
        AppDriver.waitFor("the new avatar", () -> !user(0).get("profile_photo").getAsString().isEmpty());
        AppDriver.waitFor("the toast", () -> profile.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        String url = user(0).get("profile_photo").getAsString();
        // The stored URL must point under the backend's files/ path, and downloading it must
        // return some bytes.
        assertTrue(url, url.startsWith(AppDriver.backend().baseUrl() + "files/"));
        assertTrue(Pictures.download(url).length > 0);
        // After the extra wait, this user still has exactly one upload row. So neither the
        // original 640x480 pick nor the cancelled shot was uploaded.
        AppDriver.settle(500);
        int id = user(0).get("id").getAsInt();
        assertEquals("one upload: the cropped picture", 1, com.google.gson.JsonParser.parseString(AppDriver.backend().rows("uploads"))
                .getAsJsonArray().asList().stream().filter(u -> u.getAsJsonObject().get("user_id").getAsInt() == id).count());

        // log out from the profile: the main screen is told (RESULT_OK) and login opens
        profile.findViewById(com.xm.user.R.id.tv_submit).performClick();
        // Logging out must open login, return RESULT_OK to the main screen and clear the stored
        // token to an empty string.
        AppDriver.follow(LoginActivity.class);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertEquals("", Settings.INSTANCE.getToken());
    }

    @Test
    public void settingsSwitchesNoticesAndOpensAppPermissions() {
        Session.start("13910000023", 0);
        // MySetActivity is opened on its own after the signed-in start.
        MySetActivity set = AppDriver.launch(MySetActivity.class, new Intent(AppDriver.app(), MySetActivity.class));
        android.widget.CompoundButton sw = set.findViewById(com.xm.user.R.id.switchButton);
        // The switch starts checked, so one click must turn the system-notice setting off.
        assertTrue(sw.isChecked());
        sw.performClick();
        assertEquals(false, Settings.INSTANCE.getIsSysNotice());

        // The permission row must open this app's own details page, so the data is "package:"
        // followed by this package name.
        set.findViewById(com.xm.user.R.id.permission_enter).performClick();
        Intent details = AppDriver.nextStarted("app settings");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + set.getPackageName(), details.getDataString());
    }

    @Test
    public void nicknameChangeIsStoredAndEmptyIsRefused() {
        // Stores the current nickname, which the edit screen must show filled in.
        UserInfoActivity profile = profile("13910000024");
        String before = user(0).get("nickname").getAsString();
        profile.findViewById(com.xm.user.R.id.cl_nick_name).performClick();
        Intent request = AppDriver.nextStarted("nickname");
        ModifyNickNameActivity modify = AppDriver.launch(ModifyNickNameActivity.class, request);
        assertEquals(before, text(modify, R.id.etContent));

        // An empty nickname is refused before saving: a toast appears and the stored nickname
        // stays as it was.
        type(modify, R.id.etContent, "");
        modify.findViewById(R.id.tv_submit).performClick();
        AppDriver.settle(300);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user(0).get("nickname").getAsString());

        // Once the screen finishes, the backend must hold the new name. Only then is the result
        // passed back, so the profile row shows it.
        type(modify, R.id.etContent, "Alice");
        modify.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("saved", modify::isFinishing);
        assertEquals("Alice", user(0).get("nickname").getAsString());
        returnResult(modify, profile, request);
        assertEquals("Alice", text(profile, com.xm.user.R.id.tv_nick_name));
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheNewNumber() {
        // Shows the current number first. The code is then requested for the new number, so the
        // backend must have one stored for that number.
        UserInfoActivity profile = profile("13910000025");
        profile.findViewById(com.xm.user.R.id.cl_phone).performClick();
        Intent request = AppDriver.nextStarted("phone");
        ModifyPhoneActivity modify = AppDriver.launch(ModifyPhoneActivity.class, request);
        assertEquals("13910000025", text(modify, R.id.tvPhone));

        String newPhone = "13910000026";
        type(modify, R.id.etPhoneNew, newPhone);
        modify.findViewById(R.id.tvCodeNew).performClick();
        // The code is read from the backend only after it has been sent.
        AppDriver.waitFor("the SMS code", () -> AppDriver.backend().lastCode(newPhone) != null);
        String code = AppDriver.backend().lastCode(newPhone);

        // substring(1) drops the first character, so the input is one digit short and the screen
        // rejects it with the invalid-code toast. For example, a six-digit code of 123456 becomes
        // 23456.
        type(modify, R.id.etCodeNew, code.substring(1)); // five digits: refused by the screen
        modify.findViewById(R.id.tv_submit).performClick();
        AppDriver.settle(300);
        assertEquals(modify.getString(R.string.verify_code_not_legitimate), ShadowToast.getTextOfLatestToast());

        // With the full code the change is saved. user(0) still answers on the same token, so the
        // phone change leaves the session valid.
        type(modify, R.id.etCodeNew, code);
        modify.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("saved", modify::isFinishing);
        assertEquals(newPhone, user(0).get("phone").getAsString());
        returnResult(modify, profile, request);
        assertEquals(newPhone, text(profile, com.xm.user.R.id.tv_phone));
    }

    /** The lawyer's profile screen as the "Me" centre opens it. */
    private static LawyerInfoActivity lawyerProfile(String phone) {
        // Role 1 is needed so that Session.start also waits for the lawyer info.
        Session.start(phone, 1);
        return AppDriver.launch(LawyerInfoActivity.class, new Intent(AppDriver.app(), LawyerInfoActivity.class));
    }

    @Test
    public void lawyerIntroductionIsStoredAndEmptyIsRefused() {
        // Opens the introduction editor from the intent that the lawyer profile starts.
        LawyerInfoActivity info = lawyerProfile("13910000027");
        info.findViewById(com.xm.lawyer.R.id.cl_personal_profile).performClick();
        Intent request = AppDriver.nextStarted("introduction");
        ModifyIntroductionActivity modify = AppDriver.launch(ModifyIntroductionActivity.class, request);

        // An empty introduction is refused with a toast built from the field name followed by the
        // cannot-be-empty text.
        type(modify, R.id.etContent, "");
        modify.findViewById(R.id.tv_submit).performClick();
        AppDriver.settle(300);
        assertEquals(modify.getString(R.string.personal_profile) + modify.getString(R.string.cannot_be_empty),
                ShadowToast.getTextOfLatestToast());

        // "Ten years of labour law." is 24 characters, so the counter reads 24/150. After saving,
        // the text is stored as the lawyer's remarks and shown on the profile row.
        type(modify, R.id.etContent, "Ten years of labour law.");
        assertEquals("24/150", text(modify, R.id.tv_length));
        modify.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("saved", modify::isFinishing);
        assertEquals("Ten years of labour law.", lawyer().get("remarks").getAsString());
        returnResult(modify, info, request);
        assertEquals("Ten years of labour law.", text(info, com.xm.lawyer.R.id.tv_personal_profile));
    }

    @Test
    public void lawyerProfileSwitchesPushUploadsAvatarOpensNotesAndCameraAndLogsOut() throws Exception {
        LawyerInfoActivity info = lawyerProfile("13910000028");
        // The token is kept before logging out, so the test can show the backend refuses it
        // afterwards.
        String token = Settings.INSTANCE.getToken();
        assertEquals("13910000028", text(info, com.xm.lawyer.R.id.tv_phone));
        assertTrue(text(info, com.xm.lawyer.R.id.tv_version).endsWith(com.xm.shared.config.GlobalConfig.INSTANCE.getVersion()));

        android.widget.CompoundButton push = info.findViewById(com.xm.lawyer.R.id.simple_push_switch_button);
        // The test waits for any change from the starting value, not a fixed one, so it passes
        // whichever way the switch began.
        int before = user(1).get("notice_status").getAsInt();
        AppDriver.reach(push).performClick();
        AppDriver.waitFor("push setting", () -> user(1).get("notice_status").getAsInt() != before);

        pickAndCropAvatar(info, com.xm.lawyer.R.id.cl_icon);
        // Passes only once the backend URL is under files/ and the success toast is showing.
        AppDriver.waitFor("the new avatar", () -> user(1).get("profile_photo").getAsString().startsWith(AppDriver.backend().baseUrl() + "files/")
                && info.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.reach(info.findViewById(com.xm.lawyer.R.id.cl_lawyer_instructions)).performClick();
        // The instructions row must open a web page showing the lawyer-notes article.
        WebPages.assertShowsArticle(AppDriver.follow(WebViewActivity.class), "lawyer-notes");

        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        info.findViewById(com.xm.lawyer.R.id.cl_icon).performClick();
        // Taking a photo must start the camera with an EXTRA_OUTPUT target. No result is returned,
        // so no upload follows.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1); // camera
        Intent camera = AppDriver.nextStarted("camera");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        AppDriver.reach(info.findViewById(com.xm.lawyer.R.id.tv_submit)).performClick();
        AppDriver.follow(LoginActivity.class);
        // After logout, user/info answers the old token with code 401.
        assertTrue(Session.info(token, 1).contains("\"code\":401"));
    }
}
