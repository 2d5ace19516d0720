/*
 * Creates empty entries in the shared images collection that another app, given write access,
 * fills in later.
 */
package app.core.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uris for files the app is about to write.
 */
public final class UriHelper {

    private UriHelper() {
    }

    /**
     * A new, empty image entry in the shared pictures collection, for a camera or crop output.
     */
    public static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns null if the entry cannot be made, and that null reaches the caller; with
        // no RELATIVE_PATH set, the media store's default folder for images is used.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
