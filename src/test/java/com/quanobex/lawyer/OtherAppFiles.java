package com.quanobex.lawyer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Test helper: another app's file provider, as a share sheet or the document picker hands the app a
 * content uri (name and size columns only, no file path).
 */
public class OtherAppFiles extends ContentProvider {
    static final String AUTHORITY = "org.example.otherapp.files";
    /**
     * The map is static because every registration creates a new provider instance. Offering the
     * same name twice replaces the earlier bytes.
     */
    private static final Map<String, byte[]> FILES = new HashMap<>();

    /** Offers a file through the provider (registered anew, as each test has its own device). */
    static Uri offer(String name, byte[] data) {
        FILES.put(name, data);
        Robolectric.setupContentProvider(OtherAppFiles.class, AUTHORITY);
        return Uri.parse("content://" + AUTHORITY + "/shared/" + name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        byte[] data = FILES.get(uri.getLastPathSegment());
        if (data == null) {
            // An unknown name returns a null cursor, not an empty one.
            return null;
        }
        String[] columns = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        // The size is the byte array's length, so it matches exactly what openFile later delivers.
        cursor.addRow(new Object[]{uri.getLastPathSegment(), data.length});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        byte[] data = FILES.get(uri.getLastPathSegment());
        if (data == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            // Each open writes a new temporary file, so every reader gets its own descriptor.
            File file = File.createTempFile("shared", ".bin");
            java.nio.file.Files.write(file.toPath(), data);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            // The write failure is rethrown as FileNotFoundException, the only checked exception
            // openFile declares.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
