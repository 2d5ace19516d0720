/*
 * Covers FileShareActivity, which lists documents in the app's download folder, uploads the chosen
 * one and returns its upload id to the chat. It also covers the file preview and the repository
 * behind the upload. A before-hook signs in, grants storage and keeps a reference to that folder.
 * Tests write files into the folder, open the screen as the chat does and check the result intent,
 * then fetch the uploaded bytes from the backend by id and name. row() forces a layout of the
 * expandable list so its rows can be found by title.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.xm.shared.R;
import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.UploadResult;
import com.xm.shared.module.file.FileOtherActivity;
import com.xm.shared.module.file.FileShareActivity;
import com.xm.shared.module.fileviewer.FileViewerActivity;
import com.xm.shared.setting.Settings;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sending a file into a chat and receiving one shared from another app, the help page for files of other
 * apps and the in-app preview, with the upload pipeline they go through (signed URL, PUT, confirm; a known
 * file is not sent again; the avatar's multipart upload).
 */
public class FileTest extends AppTest {
    /**
     * The folder the screen lists and copies shared files into; the share test deletes it to stand
     * for a fresh install.
     */
    private File lawyerDir;

    @Before
    public void documents() {
        AppDriver.signIn("13960000001", 0);
        Files.grantStorage();
        lawyerDir = Files.lawyerDownloads();
    }

    /** The screen as ChatFragment.shareFile starts it: a plain intent, for a result. */
    private FileShareActivity openFromChat() {
        // It carries no action or extras, which the screen treats as the chat case rather than a
        // share from another app.
        return AppDriver.launch(FileShareActivity.class, new Intent(AppDriver.app(), FileShareActivity.class));
    }

    @Test
    public void sendsAListedDocumentAndReturnsItsUploadToTheChat() {
        byte[] pdf = Files.bytes(20_000, 7);
        Files.write(new File(lawyerDir, "lease.pdf"), pdf);
        // A .txt file is written alongside to prove that unlisted types are filtered out.
        Files.write(new File(lawyerDir, "notes.txt"), Files.bytes(10, 1));
        FileShareActivity screen = openFromChat();

        View row = row(screen, "lease.pdf");
        assertNull("files of no listed type stay out", row(screen, "notes.txt"));
        // Clicking the row's child area checks it, so the send label's counter reads 1/1.
        row.findViewById(R.id.cl_child).performClick();
        TextView send = screen.findViewById(R.id.tvBtn);
        assertEquals(screen.getString(R.string.send) + "1/1", send.getText().toString());
        send.performClick();

        ShadowActivity shadow = shadowOf(screen);
        // The upload runs in the background, and the screen finishes with RESULT_OK once it is
        // done.
        AppDriver.waitFor("upload result", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // A document returns its file suffix as the extension, whereas the photo test below gets
        // "1".
        assertEquals("pdf", result.getStringExtra("extension"));
        String id = result.getStringExtra("uploadId");
        // The backend serves a file at its id plus its original name, so the bytes there must
        // equal those written.
        assertArrayEquals(pdf, Files.fetch(AppDriver.backend().baseUrl() + "files/" + id + "/lease.pdf"));
    }

    @Test
    public void sendWithNothingCheckedUploadsNothing() {
        Files.write(new File(lawyerDir, "lease.pdf"), Files.bytes(100, 2));
        FileShareActivity screen = openFromChat();
        // With nothing checked, send does nothing: the screen stays open and its state stays 0.
        screen.findViewById(R.id.tvBtn).performClick();
        AppDriver.settle(300);
        assertFalse(screen.isFinishing());
        assertEquals(0, (int) screen.getViewModel().getState().getValue());
    }

    @Test
    public void picksAPhotoWithTheSystemPickerAndReportsItAsAnImage() {
        byte[] png = Files.bytes(3_000, 3);
        Uri uri = OtherAppFiles.offer("photo.png", png);
        FileShareActivity screen = openFromChat();
        screen.findViewById(R.id.iv_add).performClick();
        // The add button opens a popup whose phone entry launches the system document picker for a
        // result.
        View phone = screen.getPopup().getContentView().findViewById(R.id.phone);
        phone.performClick();

        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Returning the offered photo as the picker's result starts the upload at once, with no
        // send press.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        AppDriver.waitFor("upload result", screen::isFinishing);
        Intent result = shadow.getResultIntent();
        assertEquals("1", result.getStringExtra("extension"));
        assertArrayEquals(png, Files.fetch(AppDriver.backend().baseUrl() + "files/" + result.getStringExtra("uploadId") + "/photo.png"));
    }

    @Test
    public void fileSharedFromAnotherAppIsCopiedListedAndOpened() {
        byte[] doc = Files.bytes(5_000, 9);
        Uri uri = OtherAppFiles.offer("contract.docx", doc);
        // File.delete only succeeds on an empty folder, so true also shows nothing was there. The
        // screen must then create the folder before copying into it.
        assertTrue("a fresh install has no document folder yet", lawyerDir.delete());
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                .putExtra(Intent.EXTRA_STREAM, uri);
        // Resolving through the package manager checks that the manifest routes this MIME type to
        // FileShareActivity.
        ComponentName target = share.resolveActivity(AppDriver.app().getPackageManager());
        assertEquals(FileShareActivity.class.getName(), target.getClassName());

        FileShareActivity screen = AppDriver.launch(FileShareActivity.class, share.setComponent(target));
        // In the share case the send button is hidden once the copy is made, so its visibility
        // marks when copying has finished.
        AppDriver.waitFor("the shared file's copy", () -> screen.findViewById(R.id.tvBtn).getVisibility() == View.GONE);
        File copy = new File(lawyerDir, "contract.docx");
        assertArrayEquals(doc, Files.read(copy));
        assertNotNull(row(screen, "contract.docx"));
        assertEquals(View.GONE, screen.findViewById(R.id.tvBtn).getVisibility());
        // After copying, the shared file is opened straight away in a reader, by its path in the
        // folder.
        Intent opened = AppDriver.nextStarted("file reader");
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(copy.getAbsolutePath(), opened.getData().getPath());
    }

    @Test
    public void otherAppsEntryOpensItsHelpPage() {
        FileShareActivity screen = openFromChat();
        screen.findViewById(R.id.iv_add).performClick();
        screen.getPopup().getContentView().findViewById(R.id.other).performClick();
        AppDriver.follow(FileOtherActivity.class);
    }

    @Test
    public void readingAListedFileOpensTheViewerWhichHandsItOn() {
        File xls = new File(lawyerDir, "fees.xls");
        Files.write(xls, Files.bytes(64, 4));
        FileShareActivity screen = openFromChat();

        // The row's read button opens FileViewerActivity, which hands the file to an external
        // reader with VIEW and finishes itself.
        row(screen, "fees.xls").findViewById(R.id.readFile).performClick();
        FileViewerActivity viewer = AppDriver.follow(FileViewerActivity.class);
        Intent handedOn = AppDriver.nextStarted("file reader");
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals(xls.getAbsolutePath(), handedOn.getData().getPath());
        assertTrue(viewer.isFinishing());
    }

    // ---- the upload pipeline ----

    /** FileShareActivity as the chat opens it; checks the file and presses send. */
    private FileShareActivity send(String name) {
        FileShareActivity screen = openFromChat();
        row(screen, name).findViewById(R.id.cl_child).performClick();
        screen.findViewById(R.id.tvBtn).performClick();
        return screen;
    }

    @Test
    public void aFileTheBackendAlreadyHoldsIsNotSentAgain() {
        byte[] data = Files.bytes(30_000, 21);
        Files.write(new File(lawyerDir, "evidence.pdf"), data);
        // The same bytes under another name must return the first upload's id, and the backend
        // still serves them under the first name.
        FileShareActivity first = send("evidence.pdf");
        AppDriver.waitFor("first upload", first::isFinishing);
        String id = shadowOf(first).getResultIntent().getStringExtra("uploadId");
        AppDriver.settle(500); // the confirmation goes out after the result

        Files.write(new File(lawyerDir, "evidence-copy.pdf"), data);
        FileShareActivity second = send("evidence-copy.pdf");
        AppDriver.waitFor("second upload", second::isFinishing);
        assertEquals(id, shadowOf(second).getResultIntent().getStringExtra("uploadId"));
        assertArrayEquals(data, Files.fetch(AppDriver.backend().baseUrl() + "files/" + id + "/evidence.pdf"));
    }

    @Test
    public void aRefusedUploadReturnsNothingToTheChat() {
        Files.write(new File(lawyerDir, "draft.doc"), Files.bytes(500, 22));
        // The backend refuses this token, so the upload fails; the screen must stay open in state
        // 0 with no upload result set.
        Settings.INSTANCE.saveToken("expired-session");
        FileShareActivity screen = send("draft.doc");
        // A failure gives no event to wait for, so a fixed pause lets the request come back first.
        AppDriver.settle(1500);
        assertFalse(screen.isFinishing());
        assertEquals(0, (int) screen.getViewModel().getState().getValue());
        assertNull(screen.getViewModel().getUploadResult().getValue());
    }

    @Test
    public void theMultipartUploadStoresTheAvatar() {
        byte[] avatar = Files.bytes(8_000, 23);
        File file = new File(AppDriver.app().getCacheDir(), "avatar.jpg");
        Files.write(file, avatar);
        FileShareActivity screen = openFromChat();
        // Calls the repository directly, bypassing the screen; blockingFirst waits for the first
        // emission, so the assertions see the finished response.
        HttpResult<UploadResult> result = screen.getViewModel().repo.uploadMultipart(file, 1).blockingFirst();
        assertEquals(200, result.getCode());
        // The returned URL must serve the uploaded bytes.
        assertArrayEquals(avatar, Files.fetch(result.getData().getUrl()));
    }

    /** The list row of a file, or null when it is not listed. */
    private static View row(FileShareActivity screen, String name) {
        ExpandableListView list = screen.findViewById(R.id.listView);
        // Lets pending list updates land before the list is measured.
        AppDriver.settle(50);
        // An explicit measure and layout at 720 by 4000 makes the list create child views; the
        // tall height keeps every row on screen, since only rows on screen get children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.title);
            // Requiring cl_child skips group rows, so only file entries are matched by their title
            // text.
            if (child.findViewById(R.id.cl_child) != null && title != null && name.contentEquals(title.getText())) {
                return child;
            }
        }
        return null;
    }
}
