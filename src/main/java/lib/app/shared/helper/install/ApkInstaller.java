/*
 * Builds a view intent for an APK file and starts it from the application context.
 */
package lib.app.shared.helper.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.xm.common.ktx.ApplicationKt;

import java.io.File;

/**
 * Hands a downloaded APK to the system package installer.
 */
public final class ApkInstaller {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private ApkInstaller() {
    }

    /**
     * The file is shared through the app's FileProvider, whose authority is the package name plus
     * ".fileprovider".
     */
    public static void install(File file) {
        Context context = ApplicationKt.getApplicationContext();
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for the provider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        // NEW_TASK is required to start an activity from the application context; the read grant
        // lets the installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
