/*
 * Replacement for com.stfalcon.imageviewer.loader.ImageLoader (StfalconImageViewer), not served by the
 * registry: loads one item into the viewer's image view.
 */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
