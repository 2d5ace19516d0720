/*
 * Exercises file download three ways: through FileDownloadActivity opened from a chat file
 * message, directly through DownloadManager tasks, and through the version update dialog the main
 * screen shows after start-up. A before-hook signs in and grants storage. Each test then places a
 * file or a served version on the backend and waits for a screen or task to change state. Saved
 * files are compared byte for byte with what the backend serves. Started intents are read from
 * Robolectric's queue to check that a finished file is opened or a package installed.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaratia.downloadmanager.DownloadState;
import com.xm.shared.R;
import com.xm.shared.databinding.DialogVersionUpdateBinding;
import com.xm.shared.model.databean.MessageFileInfo;
import com.xm.shared.module.file.FileDownloadActivity;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.shared.module.version.VersionUpdateDialog;
import com.xm.user.main.activity.MainUserActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.download.DownloadTask;
import app.download.core.DownloadManager;
import app.order.popup.LoadingDialog;
import app.support.download.file.DownloadFileFactory;

/**
 * Downloading and opening a file received in chat, the download engine it runs on, and the update check (the
 * main screen checks the served version; a forced or optional update downloads and installs).
 */
public class DownloadTest extends AppTest {
    /**
     * Session token set before each test; fileMessage uses it to address the chat message, and the
     * stale-file test uses it to upload.
     */
    private String token;

    @Before
    public void signedIn() {
        token = AppDriver.signIn("13960000002", 0);
        Files.grantStorage();
    }

    /**
     * A lawyer sends the file into a chat with this user; the intent ChatFragment starts when the user
     * taps that file message (type 3), built from the message as the backend relays it.
     */
    private Intent fileMessage(String title, byte[] data) {
        // A second online chat peer, the lawyer, uploads the file, sends a type-3 message to this
        // user's id and then disconnects.
        ChatPeer lawyer = ChatPeer.online("13800000003", 1);
        JsonObject upload = Files.storeOnBackend(lawyer.token, title, data);
        JsonObject m = lawyer.say(ChatPeer.userId(token, 0), 3, "", upload.get("id").getAsString());
        lawyer.close();
        // The bean is rebuilt from the message fields as relayed, so its size, title and URL are
        // exactly what the backend sent.
        MessageFileInfo bean = new MessageFileInfo(m.get("id").getAsInt(), m.get("file_size").getAsString(),
                m.get("file_title").getAsString(), m.get("file_url").getAsString(), m.get("content").getAsString());
        return new Intent(AppDriver.app(), FileDownloadActivity.class).putExtra("bean", bean);
    }

    @Test
    public void downloadsAChatFileIntoTheAppsFolderAndOpensIt() {
        // 150000 bytes show as 146.48KB, because 150000 / 1024 = 146.484..., rounded to two
        // places.
        byte[] data = Files.bytes(150_000, 11);
        Intent intent = fileMessage("judgment.pdf", data);
        FileDownloadActivity screen = AppDriver.launch(FileDownloadActivity.class, intent);
        TextView button = screen.findViewById(R.id.download);
        assertEquals("下载", button.getText().toString());
        assertEquals("文件大小：146.48KB", ((TextView) screen.findViewById(R.id.size)).getText().toString());

        screen.findViewById(R.id.clDownload).performClick();
        // The label changes from 下载 to 查看 once the file is saved; until then the download runs in
        // the background.
        AppDriver.waitFor("download", () -> "查看".contentEquals(button.getText()));
        File saved = new File(Files.lawyerDownloads(), "judgment.pdf");
        assertArrayEquals(data, Files.read(saved));

        // A second click on a downloaded file opens it in a reader through a VIEW intent pointing
        // at the saved path.
        screen.findViewById(R.id.clDownload).performClick();
        Intent opened = AppDriver.nextStarted("file reader");
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(saved.getAbsolutePath(), opened.getData().getPath());

        // A fresh screen for the same message finds the file already saved and starts in the 查看
        // state.
        FileDownloadActivity again = AppDriver.launch(FileDownloadActivity.class, intent);
        assertEquals("查看", ((TextView) again.findViewById(R.id.download)).getText().toString());
    }

    @Test
    public void aStaleFileIsReplacedWhenTheServerSendsTheWholeFile() {
        byte[] data = Files.bytes(40_000, 12);
        String url = Files.storeOnBackend(token, "ruling.doc", data).get("url").getAsString();
        File target = new File(AppDriver.app().getExternalFilesDir(null), "docs/ruling.doc");
        target.getParentFile().mkdirs();
        // 1000 unrelated bytes already sit at the target, and the download must replace them
        // rather than keep or extend them.
        Files.write(target, Files.bytes(1_000, 13));

        DownloadTask task = DownloadManager.createTask(url, DownloadFileFactory.create(target.getAbsolutePath()));
        DownloadManager.start(task, false);
        AppDriver.waitFor("download", () -> task.getState() == DownloadState.Finished);
        assertArrayEquals(data, Files.read(target));
        // The total size must be the served length alone, not old plus new, and the progress must
        // be exactly 1.
        assertEquals(data.length, task.getTotalSize());
        assertEquals(1f, task.getProgress(), 0f);
    }

    @Test
    public void aFileTheServerDoesNotHaveEndsTheTaskInError() {
        File target = new File(AppDriver.app().getExternalFilesDir(null), "docs/gone.pdf");
        // The backend answers 404 for an id it does not hold, and the task must end in Error with
        // that status as its message.
        DownloadTask task = DownloadManager.createTask(AppDriver.backend().baseUrl() + "files/999999/gone.pdf",
                DownloadFileFactory.create(target.getAbsolutePath()), true);
        AppDriver.waitFor("error", () -> task.getState() == DownloadState.Error);
        assertEquals("HTTP 404", task.getErrorMessage());
        assertTrue(task.hasFlag(1));
        // Nothing is written on error; a length of 0 also holds for a file that was never created.
        assertEquals(0, target.length());
    }

    // ---- the update check ----

    /** From the app's start: a signed-in user, SplashActivity, then the user main screen. */
    private static MainUserActivity start(String phone) {
        // Signing in first lets SplashActivity go on to the user main screen, which runs the
        // update check.
        AppDriver.signIn(phone, 0);
        AppDriver.launch(SplashActivity.class);
        return AppDriver.follow(MainUserActivity.class);
    }

    private static VersionUpdateDialog updateDialog() {
        // The one-element array lets the polling lambda hand the found dialog back out.
        VersionUpdateDialog[] found = new VersionUpdateDialog[1];
        // Polls the dialogs Robolectric recorded, since the dialog only appears after the main
        // screen's version check returns.
        AppDriver.waitFor("update dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof VersionUpdateDialog && d.isShowing()) {
                    found[0] = (VersionUpdateDialog) d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean shown(Class<? extends Dialog> type) {
        // Also requires isShowing, so a dialog that was shown once and dismissed since does not
        // count.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndDownloadsAndInstallsThePackage() {
        // In these tests, 0 goes with a forced update and 1 with an optional one, as the cancel
        // button's visibility shows.
        AppDriver.backend().setVersion("9.1.0", 0, "重要更新");
        MainUserActivity main = start("13960000011");
        VersionUpdateDialog dialog = updateDialog();
        DialogVersionUpdateBinding view = dialog.getBinding();
        assertEquals("重要更新", view.hint.getText().toString());
        assertEquals(View.GONE, view.cancel.getVisibility());
        // Back on a forced update keeps the dialog open and only shows a toast warning that a
        // second press exits.
        dialog.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());

        // Confirming shows a loading dialog while the package downloads, then starts the installer
        // through the app's file provider. The loading dialog must be gone once the install intent
        // is out.
        view.ok.performClick();
        assertTrue(shown(LoadingDialog.class));
        Intent install = installIntent();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.quanobex.lawyer.fileprovider", install.getData().getAuthority());
        // The package is saved as package/app-<version>.apk under the app's external files dir and
        // must match the served bytes.
        File apk = new File(main.getExternalFilesDir(null), "package/app-9.1.0.apk");
        assertArrayEquals(Files.fetch(AppDriver.backend().baseUrl() + "download/app-9.1.0.apk"), Files.read(apk));
        assertFalse(shown(LoadingDialog.class));
    }

    @Test
    public void optionalUpdateCanBeDeclined() {
        AppDriver.backend().setVersion("9.0.1", 1, "新版本");
        start("13960000012");
        VersionUpdateDialog dialog = updateDialog();
        assertEquals(View.VISIBLE, dialog.getBinding().cancel.getVisibility());
        dialog.getBinding().cancel.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSameVersionAsInstalledAsksNothing() {
        // Serving the installed version, even with the forced flag, must bring up no dialog.
        AppDriver.backend().setVersion("1.0.0", 0, "重要更新");
        start("13960000013");
        // When nothing appears there is no event to wait for, so the test pauses a fixed two
        // seconds before checking.
        AppDriver.settle(2000);
        assertFalse(shown(VersionUpdateDialog.class));
    }

    /** The package installer's intent, among the intents the app started. */
    private static Intent installIntent() {
        Intent[] found = new Intent[1];
        AppDriver.waitFor("install intent", () -> {
            Intent next;
            // Each getNextStartedActivity call removes one intent, so any other intents started
            // along the way are consumed until a VIEW intent turns up.
            while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
