/*
 * Static permission checks that need no activity: one decided by the Android version alone, and
 * one asking the system whether picture reading is granted.
 */
package app.core.base.util.system;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.xm.common.base.BaseApp;

/**
 * Storage and media permission checks.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * From Android 10 on (scoped storage) the app reads the pictures the user picks and writes its
     * own media without the storage permission.
     */
    public static boolean canSkipStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Whether the app may read the device's pictures: READ_MEDIA_IMAGES from Android 13 on,
     * READ_EXTERNAL_STORAGE before.
     */
    public static boolean hasMediaAccess() {
        // The check goes through the application context from BaseApp, so callers need no context
        // of their own.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(BaseApp.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
