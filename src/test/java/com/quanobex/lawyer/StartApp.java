/*
 * start drives the app from splash to login, and save draws each screen into a PNG, with a dialog
 * placed on top when one is showing. The fixed qualifiers give a 360x640dp screen at xhdpi, which
 * is 720x1280 pixels, so the images are the same size on every run. Native graphics mode lets
 * drawing produce real pixels.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.xm.shared.R;
import com.xm.shared.module.login.LoginActivity;
import com.xm.shared.module.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: boots the app under Robolectric with the backend replacement running, launches
 * SplashActivity as the launcher would, agrees to the privacy consent and follows the app to the
 * login screen, saving a PNG of each screen it reaches (target/screens, or -Dscreens.dir).
 * Run it with `mvn -B -q test -Dtest=StartApp`, or as a plain main after a build.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        // The consent dialog is captured as soon as the splash launches, before it is accepted.
        Dialog consent = ShadowDialog.getLatestDialog();
        save("01-splash-consent", splash.getWindow().getDecorView(), consent.getWindow().getDecorView());
        consent.findViewById(R.id.ok).performClick();
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        save("02-login", login.getWindow().getDecorView(), null);
    }

    private static void save(String name, View screen, View overlay) throws Exception {
        // The bitmap takes the screen view's size, for example 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (overlay != null) {
            // Alpha 0x66 is 102 out of 255, about 40% black, which dims the screen behind the
            // dialog.
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.save();
            // Centres the overlay: a 600-pixel-wide dialog on a 720-pixel screen is moved 60
            // pixels right. restore undoes the move.
            canvas.translate((screen.getWidth() - overlay.getWidth()) / 2f, (screen.getHeight() - overlay.getHeight()) / 2f);
            overlay.draw(canvas);
            canvas.restore();
        }
        // Without the screens.dir property, files go to target/screens relative to the working
        // directory.
        File out = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("screen: " + out.getAbsolutePath());
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Failure traces go to stderr, and the exit code is 0 only if every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
