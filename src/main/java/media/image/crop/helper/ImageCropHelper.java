/*
 * Runs a two-step activity flow: a pick result is either cropped or delivered, and a crop result
 * delivers outputUri. Delivery decodes the uri into a bitmap before the success callback.
 * cropEnabled and outputSize are kept between calls, so the settings of the last pick still apply
 * when its crop runs.
 */
package media.image.crop.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Picks a picture and crops it to a square into the output uri: the gallery (or camera) answers
 * with 3003, the crop screen with 3004 (codes of its own: the screens handle PhotoHelper's 3000 to
 * 3002 themselves). The activity hands its results to handleActivityResult.
 * On success the cropped picture is shown in the image view and reported through onCropSuccess.
 */
public abstract class ImageCropHelper {
    public static final int REQUEST_CROP = 3004;
    public static final int REQUEST_PICK = 3003;

    private final Activity activity;
    private final Uri outputUri;
    private boolean cropEnabled;
    /**
     * Side of the cropped square in pixels; 0 or less lets the crop screen choose. Only pickImage
     * sets it.
     */
    private int outputSize;

    public ImageCropHelper(Activity activity, Uri outputUri) {
        this.activity = activity;
        this.outputUri = outputUri;
    }

    /**
     * Whether a picked picture is cropped before it is reported.
     */
    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    /**
     * Does the same as setCropEnabled.
     */
    public void start(boolean cropEnabled) {
        setCropEnabled(cropEnabled);
    }

    /**
     * Picks a picture from the camera (camera) or the gallery; crop turns cropping on, outputSize
     * (when above 0) is the side of the cropped square in pixels, title titles the gallery chooser
     * and extras go with the pick intent.
     */
    public void pickImage(boolean camera, boolean crop, int outputSize, String title, Bundle extras) {
        // crop=true turns cropping on, but crop=false does not turn it off: an earlier
        // setCropEnabled(true) still applies.
        if (crop) {
            cropEnabled = true;
        }
        this.outputSize = outputSize;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes its picture to outputUri; when its result carries no data uri,
            // handleActivityResult reads outputUri instead.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            if (title != null) {
                // With a title, the pick intent is wrapped in a chooser, and the extras below then
                // go on the chooser intent.
                intent = Intent.createChooser(intent, title);
            }
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the intent, the failure is reported through onCropError instead
            // of being thrown.
            onCropError("no app to pick a picture: " + e.getMessage());
        }
    }

    public void selectImage(boolean camera, boolean crop, int outputSize, String title, Bundle extras) {
        pickImage(camera, crop, outputSize, title, extras);
    }

    /**
     * Crops the picture at source into the output uri.
     */
    public void crop(Uri source) {
        // A null source is reported as an error and never sent to the crop screen.
        if (source == null) {
            onCropError("no picture to crop");
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect makes the crop square; the output size is added only when set, so
        // outputSize 512 asks for a 512 by 512 picture.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        if (outputSize > 0) {
            intent.putExtra("outputX", outputSize);
            intent.putExtra("outputY", outputSize);
        }
        // The crop is written to outputUri rather than returned in the result intent, which is why
        // delivery reads outputUri.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            onCropError("no app to crop the picture: " + e.getMessage());
        }
    }

    public void startCrop(Uri source) {
        crop(source);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes pass through untouched, so the activity can hand every
        // result to this method.
        if (requestCode == REQUEST_PICK) {
            // A cancelled pick ends quietly, while a cancelled crop is reported as an error.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // A gallery pick returns its uri in data; when there is none, the picture is taken
            // from outputUri.
            Uri picked = data != null && data.getData() != null ? data.getData() : outputUri;
            if (cropEnabled) {
                crop(picked);
            } else {
                deliver(picked);
            }
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                deliver(outputUri);
            } else {
                // Any crop result other than OK is reported as a cancel.
                onCropError("crop cancelled");
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    private void deliver(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream; a failure to open or read it reports an error and
        // skips onCropSuccess.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            onCropError("cannot read the picture: " + e.getMessage());
            return;
        }
        ImageView view = getImageView();
        // The view is updated only when one exists and the picture decoded.
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        // Also reached when decoding produced no bitmap, so onCropSuccess may receive null.
        onCropSuccess(uri, bitmap);
    }

    /**
     * The view that shows the result; getTargetImageView unless overridden.
     */
    public ImageView getImageView() {
        // The base getTargetImageView returns null, so no view is updated unless a subclass
        // overrides one of the two methods.
        return getTargetImageView();
    }

    public ImageView getTargetImageView() {
        return null;
    }

    public abstract void onCropSuccess(Uri uri, Bitmap bitmap);

    /**
     * Reports a failure; onCropFailed unless overridden.
     */
    public void onCropError(String message) {
        // A subclass can override either method; the base onCropFailed ignores the message.
        onCropFailed(message);
    }

    public void onCropFailed(String message) {
    }
}
