package media.album.picker.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

import app.core.common.util.file.FileUriHelper;
import app.core.common.util.file.FileUtils;
import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Picks pictures from the album through the image selector, optionally crops the first one into
 * the given output uri, and hands each chosen path to onImageSelected. The hosting fragment passes
 * its onActivityResult calls on to this picker.
 */
public abstract class PhotoPicker {
    public static final int REQUEST_GALLERY = 4001;
    public static final int REQUEST_CROP = 4002;

    private final Fragment fragment;
    private final Context context;
    private final Uri cropOutput;
    private boolean cropEnabled;

    public PhotoPicker(Fragment fragment, Context context, Uri cropOutput) {
        this.fragment = fragment;
        this.context = context;
        this.cropOutput = cropOutput;
    }

    /**
     * Called with the local path of each chosen (or cropped) picture.
     */
    public abstract void onImageSelected(String path);

    /**
     * @param cropEnabled whether a chosen picture is cropped before it is handed on
     */
    public void setup(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    /**
     * @param multi    several pictures may be chosen
     * @param single   the first tapped picture is returned at once (wins over multi)
     * @param maxCount most pictures in multi mode; 0 keeps the selector's own limit
     * @param origin   paths shown as already chosen, or null
     * @param options  options for starting the selector, or null
     */
    public void openGallery(boolean multi, boolean single, int maxCount, ArrayList<String> origin, Bundle options) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                single || !multi ? MultiImageSelectorActivity.MODE_SINGLE : MultiImageSelectorActivity.MODE_MULTI);
        if (maxCount > 0) {
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        }
        if (origin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        fragment.startActivityForResult(intent, REQUEST_GALLERY, options);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if (paths == null || paths.isEmpty()) {
                return;
            }
            if (cropEnabled) {
                startCrop(FileUriHelper.getUriForFile(context, new File(paths.get(0))));
            } else {
                for (String path : paths) {
                    onImageSelected(path);
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            onImageSelected(FileUtils.getFilePath(context, cropOutput));
        }
    }

    private void startCrop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("output", cropOutput);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }
}
