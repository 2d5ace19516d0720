/*
 * Replacement for com.kevin.crop.view.GestureCropImageView (the crop part of the image selector
 * module), not in the tree or the registry: an image that fills the crop frame and can be moved and
 * pinch-zoomed under it; it cuts out and saves the part inside the frame.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {
    private static final int MAX_SIDE = 2048;

    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;
    private Bitmap bitmap;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    /** Loads the image (scaled down to at most 2048 px a side). */
    public void setImageUri(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        setImageBitmap(bitmap);
        fitToCropRect();
    }

    /** The frame (in this view's coordinates) the image is fitted to and cut along. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        fitToCropRect();
    }

    private void fitToCropRect() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2,
                cropRect.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch and drag are handled, with no rotation, no scale limits and no pull-back. The
        // image can therefore be shrunk or moved off the frame, and the crop then shrinks to the
        // overlap. uCrop's crop view also rotates, clamps the scale and re-fits the image to cover
        // the crop bounds.
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        return true;
    }

    /** The part of the image inside the crop frame, or null without an image or frame. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        if (!source.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        int width = Math.max(1, Math.round(source.width()));
        int height = Math.max(1, Math.round(source.height()));
        int left = Math.min(Math.round(source.left), bitmap.getWidth() - width);
        int top = Math.min(Math.round(source.top), bitmap.getHeight() - height);
        return Bitmap.createBitmap(bitmap, Math.max(0, left), Math.max(0, top), width, height);
    }

    /** Writes the cropped part to the file; false when there is nothing to write. */
    public boolean saveCroppedImage(File output, Bitmap.CompressFormat format, int quality) throws IOException {
        Bitmap cropped = getCroppedBitmap();
        if (cropped == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(output)) {
            return cropped.compress(format, quality, out);
        }
    }
}
