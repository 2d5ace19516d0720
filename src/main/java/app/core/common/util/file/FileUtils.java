/*
 * File uris need no lookup; only content uris are queried, and any other scheme goes straight to
 * the empty result.
 */
package app.core.common.util.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File paths behind uris.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The absolute path of a file or media-store uri, or "" when the uri has no path on disk.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every exit, including the return from inside
            // the block.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndex gives -1 if the provider lacks the column, and DATA itself
                    // can be null for entries with no file path; both fall through to the empty
                    // result.
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        return "";
    }
}
