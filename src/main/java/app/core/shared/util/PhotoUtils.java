/*
 * Fragment-side camera and album helpers: the results reach the fragment, while the permission
 * request goes through an activity. takePhoto first creates a media store entry, then points the
 * camera at it and returns its uri, which the caller needs in order to find the picture.
 */
package app.core.shared.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Camera and album requests made from a fragment, whose onActivityResult receives the results:
 * REQUEST_CAMERA for a photo taken, REQUEST_ALBUM for a picture picked; REQUEST_ALBUM_PERMISSION
 * for the album permission.
 */
public final class PhotoUtils {
    public static final int REQUEST_ALBUM_PERMISSION = 2001;
    public static final int REQUEST_CAMERA = 3000;
    public static final int REQUEST_ALBUM = 3001;

    private static final String ALBUM_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;

    private PhotoUtils() {
    }

    /**
     * Opens the camera writing into a new picture name.jpg under the pictures folder dir, and
     * returns that picture's uri.
     */
    public static Uri takePhoto(Fragment fragment, String name, String dir) {
        Context context = fragment.requireContext();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 the folder goes in RELATIVE_PATH; before, the absolute path goes in
        // DATA, which needs the folder to exist. E.g. name "a" and dir "b" give Pictures/b/a.jpg
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir);
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
            // mkdirs returns false when the folder already exists, so its result is not used.
            folder.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(folder, name + ".jpg").getAbsolutePath());
        }
        // The entry is created before the camera starts; the camera then writes into it through
        // the uri set as EXTRA_OUTPUT.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
        return uri;
    }

    public static void openAlbum(Fragment fragment) {
        // The picked picture comes back as the data uri of the result intent, with request code
        // REQUEST_ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static boolean hasAlbumPermission(Context context) {
        // Takes any context so a fragment can pass requireContext(); the request below needs an
        // activity, whose onRequestPermissionsResult receives REQUEST_ALBUM_PERMISSION.
        return ContextCompat.checkSelfPermission(context, ALBUM_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestAlbumPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{ALBUM_PERMISSION}, REQUEST_ALBUM_PERMISSION);
    }

    /**
     * Tells the media scanner about a new picture so the gallery lists it.
     */
    public static void notifyMediaScan(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
