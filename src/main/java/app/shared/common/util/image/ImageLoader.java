/*
 * A thin static wrapper over Glide. Glide.with(context) ties the request to that context's
 * lifecycle, and the loaded image replaces whatever the view showed before.
 */
package app.shared.common.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from a url or path into an image view.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}
