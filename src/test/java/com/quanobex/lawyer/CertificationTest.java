/*
 * Checks the lawyer certification flow end to end against the backend replacement. An uncertified
 * lawyer fills and submits the form, an incomplete form is stopped before any request, and a
 * refused lawyer is prompted to redo it with the refusal reason shown. The form is driven through
 * its view binding, and pictures answers each picker and crop request the screen starts for
 * result, using PNG files written into the app's files directory. Results are checked by reading
 * the lawyer back from the backend, and native graphics mode lets the avatar be decoded for
 * display.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.PayScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.FragmentLawyerCertificationMainBinding;
import com.xm.lawyer.module.certification.LawyerCertificationActivity;
import com.xm.lawyer.module.certification.goodat.LawyerCertificationGoodAtDialog;
import com.xm.lawyer.module.certification.main.LawyerCertificationMainFragment;
import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.shared.module.splash.SplashActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.lawyer.certification.CertificateFailedDialog;
import app.lawyer.certification.intro.CertificationIntroDialog;
import app.lawyer.certification.submit.CertificationSubmitDialog;
import app.lawyer.certification.years.CertificationYearsDialog;
import app.selfinfo.SelfInfoLiveData;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The certification form (photos uploaded through the pipeline, then submitted) and the certification-failed prompt. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is shown through ImageView.setImageURI (ImageDecoder)
public class CertificationTest extends AppTest {

    @Test
    public void uncertifiedLawyerSubmitsTheCertification() throws IOException {
        // Each test uses its own phone number, so the lawyer record it reads at the backend is its
        // own and starts from status 0.
        LawyerMe me = LawyerMe.open("13980000101");
        assertEquals(0, me.lawyerAtBackend().get("status").getAsInt());
        me.tap(R.id.lawyer_certification);
        LawyerCertificationActivity screen = AppDriver.follow(LawyerCertificationActivity.class);
        FragmentLawyerCertificationMainBinding b = form(screen).getBinding();
        assertEquals(View.GONE, b.hint.getVisibility()); // the refusal hint is for refused lawyers only

        pictures(screen, b);
        b.name.getVb().editContent.setText("赵律");
        b.organization.getVb().editContent.setText("示例律师事务所");
        b.idNumber.getVb().editContent.setText("110101199001011234");
        b.address.getVb().editContent.setText("北京市东城区示例路8号");

        // reach scrolls each control into view before the click, so a control the long form hides
        // fails instead of being clicked unseen.
        AppDriver.reach(b.location).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        // The city wheels fill after the dialog shows, so submitting early would pick nothing. The
        // first entries are then accepted as they stand, and the region check below relies on
        // them.
        AppDriver.waitFor("city data", () -> {
            WheelView wheel = firstWheel(cities.getWindow().getDecorView());
            return wheel != null && wheel.getItemsCount() > 0;
        });
        cities.findViewById(com.xm.shared.R.id.tv_submit).performClick();

        AppDriver.reach(b.goodAt).performClick();
        LawyerCertificationGoodAtDialog goodAt = (LawyerCertificationGoodAtDialog) ShadowDialog.getLatestDialog();
        // Waits until the dialog's list holds the field, since the list fills after the dialog
        // shows.
        AppDriver.waitFor("fields of practice", () -> LawyerToolsTest.find(goodAt.getBinding().recyclerView, "离婚纠纷") != null);
        LawyerToolsTest.clickItem(LawyerToolsTest.find(goodAt.getBinding().recyclerView, "离婚纠纷"));
        goodAt.getBinding().ok.performClick();

        AppDriver.reach(b.introduction).performClick();
        CertificationIntroDialog intro = (CertificationIntroDialog) ShadowDialog.getLatestDialog();
        intro.getBinding().content.setText("专注婚姻家庭纠纷。");
        intro.getBinding().okButton.performClick();
        AppDriver.reach(b.years).performClick();
        CertificationYearsDialog years = (CertificationYearsDialog) ShadowDialog.getLatestDialog();
        years.getBinding().content.setText("6");
        years.getBinding().okButton.performClick();

        AppDriver.reach(b.submit).performClick();
        CertificationSubmitDialog confirm = (CertificationSubmitDialog) ShadowDialog.getLatestDialog();
        confirm.getBinding().okButton.performClick();
        // The activity finishing marks the submission as done; the backend is read only after
        // that.
        AppDriver.waitFor("submitted", screen::isFinishing);

        JsonObject l = me.lawyerAtBackend();
        assertEquals(1, l.get("status").getAsInt());
        assertEquals("赵律", l.get("real_name").getAsString());
        assertEquals("110101199001011234", l.get("resident_no").getAsString());
        assertEquals("专注婚姻家庭纠纷。", l.get("remarks").getAsString());
        assertEquals("示例律师事务所", l.get("mechanism").getAsString());
        assertEquals(6, l.get("career_years").getAsInt());
        // category_id and region are stored at the backend as JSON strings, so they are checked by
        // substring rather than parsed.
        assertTrue(l.get("category_id").getAsString().contains("\"category_id\":101"));
        assertTrue(l.get("region").getAsString().contains("\"regional_id\":110000"));
        // certificate_data is a JSON array string with one entry per certificate photo, so four
        // photos give size 4.
        assertEquals(4, com.google.gson.JsonParser.parseString(l.get("certificate_data").getAsString()).getAsJsonArray().size());
        // The profile photo URL points at this backend, so the avatar went through its upload.
        assertTrue(l.get("profile_photo").getAsString().startsWith(AppDriver.backend().baseUrl()));

        // back on the Me tab the lawyer info reloads: while in review the form does not open again
        AppDriver.waitFor("in review", () -> SelfInfoLiveData.INSTANCE.getLawyerInfoData().getValue().getStatus() == 1);
        // Each call consumes an intent, so the loop empties the picker and crop requests left from
        // the form; the assertNull below then sees only what the second tap starts.
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            // drop the picker and crop requests
        }
        me.tap(R.id.lawyer_certification);
        // settle rather than waitFor: nothing is expected to start, so it gets 200 ms to happen
        // and is then checked not to have.
        AppDriver.settle(200);
        assertEquals(text(R.string.lawyer_certification_wait), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void incompleteFormIsNotSubmitted() {
        LawyerMe me = LawyerMe.open("13980000102");
        me.tap(R.id.lawyer_certification);
        LawyerCertificationActivity screen = AppDriver.follow(LawyerCertificationActivity.class);
        FragmentLawyerCertificationMainBinding b = form(screen).getBinding();
        b.name.getVb().editContent.setText("钱律");
        // The latest dialog before the tap; had the tap opened the confirm dialog, getLatestDialog
        // would differ afterwards.
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.reach(b.submit).performClick();
        AppDriver.settle(300);
        assertEquals(text(R.string.lawyer_certification_avatar_is_null), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Status stays 0, since nothing reached the backend.
        assertEquals(0, me.lawyerAtBackend().get("status").getAsInt());
    }

    @Test
    public void refusedLawyerIsOfferedToRedoTheCertification() throws IOException {
        // Signs in at the backend only, then reviewCertification refuses with a reason, so the app
        // starts from the splash screen with a refused lawyer.
        String token = AppDriver.signIn("13800000005", 1);
        AppDriver.backend().reviewCertification("13800000005", false, "执业证照片不清晰");
        AppDriver.launch(SplashActivity.class);
        AppDriver.follow(LawyerMainActivity.class);
        // The prompt shows only after the app's start work, so the test waits for it rather than
        // checking at once.
        AppDriver.waitFor("failed prompt", () -> ShadowDialog.getLatestDialog() instanceof CertificateFailedDialog);
        CertificateFailedDialog prompt = (CertificateFailedDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getBinding().okButton.performClick();
        LawyerCertificationActivity screen = AppDriver.follow(LawyerCertificationActivity.class);
        FragmentLawyerCertificationMainBinding b = form(screen).getBinding();
        assertEquals(View.VISIBLE, b.hint.getVisibility());
        assertEquals("执业证照片不清晰", b.hint.getText().toString());
        assertNotEquals(View.GONE, b.avatarItem.getVisibility());

        // sent again with new pictures, the saved introduction stays
        assertEquals("交通事故与房产纠纷。", b.introduction.getVb().content.getText().toString());
        // Only the ID number and the pictures change; the other fields keep what the form loaded.
        b.idNumber.getVb().editContent.setText("110101198001011234");
        pictures(screen, b);
        AppDriver.reach(b.submit).performClick();
        ((CertificationSubmitDialog) ShadowDialog.getLatestDialog()).getBinding().okButton.performClick();
        AppDriver.waitFor("submitted", screen::isFinishing);
        // Read back through the info call with the token from sign-in and role 1.
        assertEquals("交通事故与房产纠纷。", LawyerFlow.call(token, "client_v1/user/info", "role=1").getAsJsonObject("lawyer").get("remarks").getAsString());
    }

    /** Picks the avatar (cropped) and the four certificate photos, as from the gallery. */
    private static void pictures(Activity screen, FragmentLawyerCertificationMainBinding b) throws IOException {
        // Tapping the avatar starts a picker. The first answer gives the picked file and the
        // second the crop result, a Bitmap in the data extra, in the order the screen asks for
        // them.
        AppDriver.reach(b.avatarItem).performClick();
        answer(screen, new Intent().setData(picture("avatar", 0x3366cc)));
        answer(screen, new Intent().putExtra("data", Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        // The avatar counts as ready only once the view model holds it.
        AppDriver.waitFor("avatar", () -> form(screen).getViewModel().getAvatarData().getValue() != null);
        View[] photos = {b.idFront, b.idBack, b.lawyerId, b.lawyerRecord};
        for (int i = 0; i < photos.length; i++) {
            AppDriver.reach(photos[i]).performClick();
            // Each photo gets its own colour, 0x202020 times i+1, e.g. i = 2 gives 0x606060, so
            // the four files differ.
            answer(screen, new Intent().setData(picture("certificate" + i, 0x202020 * (i + 1))));
        }
    }

    /**
     * The form is the fragment in the activity's container; the cast fails if another fragment
     * sits there.
     */
    private static LawyerCertificationMainFragment form(Activity screen) {
        return (LawyerCertificationMainFragment) ((LawyerCertificationActivity) screen).getSupportFragmentManager()
                .findFragmentById(((LawyerCertificationActivity) screen).getBinding().container.getId());
    }

    /** Answers the picker (or crop) request the screen just started, as the gallery would. */
    private static void answer(Activity screen, Intent result) {
        // Waits for the screen's next request for result, consumes it and delivers RESULT_OK with
        // the given intent, as a returning picker would.
        ShadowActivity shadow = shadowOf(screen);
        final ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AppDriver.waitFor("a request for a picture", () -> (request[0] = shadow.getNextStartedActivityForResult()) != null);
        shadow.receiveResult(request[0].intent, Activity.RESULT_OK, result);
        // A short settle lets the screen handle the result, and start any next request, before the
        // caller continues.
        AppDriver.settle(100);
    }

    /** A PNG in the app's files, as a picked gallery picture. */
    private static Uri picture(String name, int rgb) throws IOException {
        // 32×24 pixels shifted by x*y, so the image is not one flat colour; the largest shift is
        // 31*23 = 713.
        BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, rgb + x * y);
            }
        }
        File file = new File(AppDriver.app().getFilesDir(), name + ".png");
        // Written under getFilesDir, so the file Uri resolves inside the test's app.
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /**
     * Searches depth-first and returns the first WheelView found, or null when the tree has none.
     */
    private static WheelView firstWheel(View v) {
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = firstWheel(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
