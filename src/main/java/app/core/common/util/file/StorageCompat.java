/*
 * Single check that combines the SDK level with the app's legacy storage mode.
 */
package app.core.common.util.file;

import android.os.Build;
import android.os.Environment;

/**
 * Storage model checks across Android versions.
 */
public final class StorageCompat {

    private StorageCompat() {
    }

    /**
     * True from Android 10 on, unless the app still runs with legacy external storage.
     */
    public static boolean isScopedStorage() {
        // The version test short-circuits first, so isExternalStorageLegacy, which exists only
        // from Android 10, is never called on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy();
    }
}
