/*
 * Drives the lawyer app's tools on the Me tab (phone-order settings, question-and-answer service,
 * quick reply and the customer-service QR code) and checks that each change reaches the backend.
 * Each test opens the tab through LawyerMe, taps a tool, follows the started activity with
 * AppDriver.follow, edits its data-bound views, then waits for the screen's visible state or its
 * finishing before reading the stored lawyer record back with lawyerAtBackend. Refusal tests
 * instead settle for a fixed time, then assert the toast text, that the screen or dialog is still
 * open and that the backend value is unchanged. find and clickItem locate list rows by their
 * visible text when no id is reachable.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.PayScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ActivityLawyerPhoneOrderBinding;
import com.xm.lawyer.databinding.DialogLawyerCustomerBinding;
import com.xm.lawyer.module.user.tool.customer.LawyerCustomerDialog;
import com.xm.lawyer.module.user.tool.phoneorder.LawyerPhoneOrderActivity;
import com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerActivity;
import com.xm.lawyer.module.user.tool.quickreply.LawyerQuickReplyActivity;

import java.io.ByteArrayOutputStream;

import app.lawyer.user.tool.phoneorder.ModifyPhoneDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Phone-order settings, Q&A service settings, quick reply and exclusive customer service (lawyer "Me" tab). */
public class LawyerToolsTest extends AppTest {

    @Test
    public void phoneOrderSettingsAreStoredAtTheBackend() {
        LawyerMe me = LawyerMe.open("13980000201");
        me.tap(R.id.phone_order);
        LawyerPhoneOrderActivity screen = AppDriver.follow(LawyerPhoneOrderActivity.class);
        ActivityLawyerPhoneOrderBinding b = screen.getBinding();
        // A fresh lawyer starts with phone orders off, so the button offers to start them.
        assertEquals(text(R.string.lawyer_phone_order_start_order), b.orderButton.getText().toString());

        b.phoneBackground.performClick();
        // The phone editor is a dialog, taken as the latest one shown after tapping the phone row.
        ModifyPhoneDialog dialog = (ModifyPhoneDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().content.setText("13980000299");
        dialog.getBinding().okButton.performClick();
        // The screen shows the new number only after the save round-trip, so waiting on it makes
        // the backend read that follows valid.
        AppDriver.waitFor("order phone saved", () -> "13980000299".equals(b.phoneContent.getText().toString()));
        assertEquals("13980000299", me.lawyerAtBackend().get("order_phone").getAsString());

        b.orderButton.performClick();
        // The button flips to the stop-order label once the backend accepts, and the title then
        // shows the in-order text.
        AppDriver.waitFor("phone orders on", () -> text(R.string.lawyer_phone_order_stop_order).equals(b.orderButton.getText().toString()));
        assertEquals(text(R.string.lawyer_phone_order_in_order), b.orderTitle.getText().toString());
        assertEquals(1, me.lawyerAtBackend().get("telephony_support").getAsInt());

        b.nightSwitchButton.performClick();
        // Polled at the backend rather than on the switch, since the switch's checked state alone
        // does not show the save finished.
        AppDriver.waitFor("night mode on", () -> me.lawyerAtBackend().get("night_mode").getAsInt() == 1);
        assertTrue(b.nightSwitchButton.isChecked());
    }

    @Test
    public void aShortPhoneNumberIsRefusedAndOrdersNeedAPhone() {
        LawyerMe me = LawyerMe.open("13980000202");
        me.tap(R.id.phone_order);
        LawyerPhoneOrderActivity screen = AppDriver.follow(LawyerPhoneOrderActivity.class);
        ActivityLawyerPhoneOrderBinding b = screen.getBinding();

        b.phoneBackground.performClick();
        ModifyPhoneDialog dialog = (ModifyPhoneDialog) ShadowDialog.getLatestDialog();
        // Ten digits, one short of the number used in the previous test, which the dialog refuses
        // with a toast.
        dialog.getBinding().content.setText("1398000029");
        dialog.getBinding().okButton.performClick();
        AppDriver.settle(300);
        assertEquals(AppDriver.app().getString(com.xm.shared.R.string.please_input_right_phone_number), ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal, and the backend keeps the unchanged phone
        // value.
        assertTrue(dialog.isShowing());
        assertEquals("", me.lawyerAtBackend().get("order_phone").getAsString());

        // without a phone number the backend refuses to switch phone orders on; the button stays as it was
        b.orderButton.performClick();
        // The view model's telephony flag settles to FALSE once the refusal has been applied; the
        // extra settle lets the button's text catch up before it is checked.
        AppDriver.waitFor("refusal applied", () -> Boolean.FALSE.equals(screen.getViewModel().getTelephonySupport().getValue()));
        AppDriver.settle(300);
        assertEquals(text(R.string.lawyer_phone_order_start_order), b.orderButton.getText().toString());
        assertEquals(0, me.lawyerAtBackend().get("telephony_support").getAsInt());
    }

    @Test
    public void questionAnswerSettingsAreStoredAtTheBackend() {
        LawyerMe me = LawyerMe.open("13980000203");
        me.tap(R.id.question_answer_first);
        LawyerQuestionAnswerActivity screen = AppDriver.follow(LawyerQuestionAnswerActivity.class);
        // Problem types load asynchronously; the list is usable only once a row with this label is
        // on screen.
        AppDriver.waitFor("problem types", () -> find(screen.getBinding().recyclerView, "劳动纠纷") != null);

        // The label itself may not take clicks, so clickItem climbs to the row that does.
        clickItem(find(screen.getBinding().recyclerView, "劳动纠纷"));
        screen.getBinding().content.setText("您好，我是劳动纠纷方向的律师，请描述您的问题。");
        screen.getBinding().switchButton.setChecked(true);
        screen.getBinding().okButton.performClick();
        // The screen finishes only after a successful save, so finishing marks the point where the
        // backend can be read.
        AppDriver.waitFor("saved", screen::isFinishing);
        JsonObject l = me.lawyerAtBackend();
        assertEquals(1, l.get("answer_support").getAsInt());
        // The backend stores the chosen problem type as its id, as a string.
        assertEquals("2", l.get("issue_type").getAsString());
        assertEquals("您好，我是劳动纠纷方向的律师，请描述您的问题。", l.get("answer_question").getAsString());
    }

    @Test
    public void answeringNeedsAProblemType() {
        LawyerMe me = LawyerMe.open("13980000204");
        me.tap(R.id.question_answer_first);
        LawyerQuestionAnswerActivity screen = AppDriver.follow(LawyerQuestionAnswerActivity.class);
        AppDriver.waitFor("problem types", () -> find(screen.getBinding().recyclerView, "劳动纠纷") != null);
        screen.getBinding().content.setText("自动回复");
        screen.getBinding().switchButton.setChecked(true);
        // With no problem type chosen, the save is refused on the screen: the toast appears, the
        // screen stays open and answering stays off at the backend.
        screen.getBinding().okButton.performClick();
        AppDriver.settle(500);
        assertEquals(text(R.string.lawyer_question_answer_goodat_not_select), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, me.lawyerAtBackend().get("answer_support").getAsInt());
    }

    @Test
    public void quickReplyIsStoredAtTheBackend() {
        LawyerMe me = LawyerMe.open("13980000205");
        me.tap(R.id.quick_reply);
        LawyerQuickReplyActivity screen = AppDriver.follow(LawyerQuickReplyActivity.class);
        screen.getBinding().content.setText("您好，我稍后回复您。");
        screen.getBinding().okButton.performClick();
        AppDriver.waitFor("saved", screen::isFinishing);
        assertEquals("您好，我稍后回复您。", me.lawyerAtBackend().get("quick_reply").getAsString());

        // back on the Me tab the lawyer info reloads, and the screen opens with the stored text
        AppDriver.waitFor("reloaded", () -> "您好，我稍后回复您。".equals(app.selfinfo.SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue().getQuick_reply()));
        me.tap(R.id.quick_reply);
        assertEquals("您好，我稍后回复您。", AppDriver.follow(LawyerQuickReplyActivity.class).getBinding().content.getText().toString());
    }

    @Test
    public void customerServiceQrCodeIsSavedToTheGallery() {
        LawyerMe me = LawyerMe.open("13980000206");
        me.tap(R.id.exclusive_service);
        // The exclusive-service tool opens a dialog rather than an activity.
        LawyerCustomerDialog dialog = (LawyerCustomerDialog) ShadowDialog.getLatestDialog();
        DialogLawyerCustomerBinding b = dialog.getBinding();
        ShadowContentResolver resolver = shadowOf(dialog.getContext().getContentResolver());
        // the picture the gallery receives: Robolectric numbers the screen's first insert 1
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Writes to the first inserted image's URI land in stored; the URI must match exactly what
        // the insert returns, or the bytes go elsewhere and the wait never ends.
        resolver.registerOutputStream(android.net.Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored);
        AppDriver.waitFor("QR code loaded", () -> b.image.getDrawable() != null);
        b.save.performClick();
        AppDriver.waitFor("saved", () -> stored.size() > 0);
        // Takes the values of the most recent insert, which is the one the save button made.
        ContentValues values = resolver.getInsertStatements().get(resolver.getInsertStatements().size() - 1).getContentValues();
        assertEquals(text(R.string.lawyer_customer_wechat), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // After writing, the file path is handed to the media scanner; the dialog then closes.
        AppDriver.waitFor("scanned", () -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertFalse(dialog.isShowing());
    }

    /** The TextView under root showing exactly this text, or null. */
    static TextView find(View root, String text) {
        // Depth-first search, checking the view before its children, so the first match in that
        // order is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a list item: the nearest view up from v that takes clicks. */
    static void clickItem(View v) {
        // Walks up through parents until one has a click listener; if none does, the walk reaches
        // a parent that is not a View and the cast throws.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
