/*
 * Glide BitmapTransformation that blurs by shrinking each side by SCALE with filtering, then
 * stretching the result back to the requested size. All instances compare equal and share one
 * fixed cache key, so Glide treats results from any instance as the same transformation.
 */
package core.app.shared.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an avatar into a background picture: the image is shrunk to an eighth and stretched back
 * with filtering, which smears its detail.
 */
public final class AvatarTransform extends BitmapTransformation {
    private static final String ID = "core.app.shared.ui.AvatarTransform";
    private static final int SCALE = 8;

    /**
     * The screen the background is shown on; the blur itself needs nothing from it.
     */
    public AvatarTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / SCALE);
        // Example: a 400x300 avatar shrinks to 50x37 and is then stretched to outWidth by
        // outHeight. Math.max keeps tiny images at least 1px on each side.
        int height = Math.max(1, toTransform.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change whenever the blur changes, or the disk cache would keep serving old
        // results.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AvatarTransform;
    }

    @Override
    public int hashCode() {
        // Equal instances share this hash, which keeps hashCode consistent with equals.
        return ID.hashCode();
    }
}
