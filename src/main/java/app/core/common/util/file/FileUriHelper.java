/*
 * Builds every FileProvider uri in one place, so the authority string is defined once.
 */
package app.core.common.util.file;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for the app's own files, through its FileProvider (authority: package name +
 * ".fileprovider"), so other apps can be granted access to them.
 */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    public static Uri getUriForFile(Context context, File file) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under a path it exposes, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
