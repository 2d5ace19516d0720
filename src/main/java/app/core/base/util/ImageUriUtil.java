/*
 * Makes file uris for new pictures in the app's cache, and turns any picture uri into a readable
 * File, copying the content through the content resolver when it is not a file uri.
 */
package app.core.base.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.support.app.utils.StreamUtils;

/**
 * Uris for pictures the app writes (camera and crop output) and files for picked pictures.
 */
public final class ImageUriUtil {

    private ImageUriUtil() {
    }

    /**
     * A new picture file in the app's cache, as a file uri (the avatar screens read the crop output
     * back with Uri.toFile()).
     */
    public static Uri createImageUri(Context context) {
        // Names differ by the millisecond clock, so two calls in the same millisecond get the same
        // name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        // The external cache is null when shared storage is unavailable, so the internal cache is
        // the fallback.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return Uri.fromFile(new File(dir, name));
    }

    public static Uri createUri(Context context) {
        return createImageUri(context);
    }

    /**
     * The picture behind the uri as a file: the file itself for a file uri, otherwise a copy in
     * the cache.
     */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        // createTempFile adds a unique number after the prefix, so each pick gets its own copy;
        // nothing here deletes it.
        File file = File.createTempFile("picked_", ".jpg", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, which becomes an IOException naming the uri instead
            // of a failure inside copy.
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            StreamUtils.copy(in, out);
        }
        return file;
    }
}
