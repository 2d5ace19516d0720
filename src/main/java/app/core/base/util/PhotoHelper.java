/*
 * Wraps the runtime permission checks and requests, the gallery pick and the camera capture used
 * by the avatar screens, all as static calls on an Activity. A caller checks a permission with a
 * has method and asks for it with the matching request method, whose answer comes back in
 * onRequestPermissionsResult under one of the 200x codes; only then does it open the gallery or
 * camera, whose results come back in onActivityResult under 3000 or 3001. openCamera returns the
 * uri the camera writes to, which the caller keeps to find the picture when the 3000 result
 * arrives and may then pass to notifyMediaStore.
 */
package app.core.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.common.util.file.FileUriHelper;

/**
 * Camera and gallery for the avatar screens. Permission requests use the codes 2000 (camera), 2001
 * (gallery) and 2002 (crop); the camera returns with 3000, the gallery with 3001.
 */
public final class PhotoHelper {
    public static final int REQUEST_CAMERA_PERMISSION = 2000;
    public static final int REQUEST_GALLERY_PERMISSION = 2001;
    public static final int REQUEST_CROP_PERMISSION = 2002;
    public static final int REQUEST_CAMERA = 3000;
    public static final int REQUEST_GALLERY = 3001;

    private PhotoHelper() {
    }

    private static String galleryPermission() {
        // From Android 13 (TIRAMISU) images are read under READ_MEDIA_IMAGES, before it under
        // READ_EXTERNAL_STORAGE; the check and the request both call this, so on one device they
        // always name the same permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Activity activity) {
        return granted(activity, Manifest.permission.CAMERA);
    }

    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    public static boolean hasGalleryPermission(Activity activity) {
        return granted(activity, galleryPermission());
    }

    /**
     * Delegates to hasGalleryPermission, so both names give the same answer.
     */
    public static boolean hasAlbumPermission(Activity activity) {
        return hasGalleryPermission(activity);
    }

    public static void requestGalleryPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{galleryPermission()}, REQUEST_GALLERY_PERMISSION);
    }

    public static void requestAlbumPermission(Activity activity) {
        requestGalleryPermission(activity);
    }

    /**
     * Cropping writes a picture: storage permission before Android 10, none after.
     */
    public static boolean hasCropPermission(Activity activity) {
        // The check short-circuits: on Q and later granted is never called and this is true, so
        // requestCropPermission is only needed below Q.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCropPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CROP_PERMISSION);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image comes back in onActivityResult under REQUEST_GALLERY.
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Starts the camera writing a new picture (named after name, in the folder dir of Pictures)
     * and returns the picture's uri.
     */
    public static Uri openCamera(Activity activity, String name, String dir) {
        android.content.ContentValues values = new android.content.ContentValues();
        // For example name "avatar" and dir "app" give avatar.jpg in Pictures/app on Q and later;
        // below Q RELATIVE_PATH is not set, so the media store chooses the folder.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + dir);
        }
        Uri uri = null;
        try {
            // insert may return null or throw; either way uri stays null and the cache file
            // fallback below runs.
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException ignored) {
            // no media store provider: the cache file below is used
        }
        if (uri == null) {
            // shared through the app's FileProvider, so the camera may write it
            uri = FileUriHelper.getUriForFile(activity, new java.io.File(activity.getCacheDir(), name + ".jpg"));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app read and write a uri it does not own, which the
        // FileProvider fallback needs.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        // The returned uri is the only handle to the picture, since the result intent is not read
        // here.
        return uri;
    }

    public static Uri createCaptureUri(Activity activity, String name, String dir) {
        // Delegates to openCamera, so it starts the capture activity as well as making the uri.
        return openCamera(activity, name, dir);
    }

    /**
     * Tells the media scanner about a new picture so the gallery shows it.
     */
    public static void notifyMediaStore(Activity activity, Uri uri) {
        // A null uri, as when no picture was taken, is dropped instead of broadcast.
        if (uri == null) {
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    public static void handleResultUri(Activity activity, Uri uri) {
        // Only forwards to notifyMediaStore, which ignores a null uri.
        notifyMediaStore(activity, uri);
    }
}
