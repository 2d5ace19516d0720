/*
 * Holds the crop image view and overlay that sit under an existing root view. There is no inflate
 * method, so the caller must already have a view containing image_view_crop and view_overlay and
 * pass it to bind. bind finds both, in that order, or throws naming the missing one.
 */
package me.nereo.multi_image_selector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kevin.crop.view.GestureCropImageView;
import com.kevin.crop.view.OverlayView;

import me.nereo.multi_image_selector.R;

public final class UcropViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  public UcropViewBinding(@NonNull View rootView,
      @NonNull GestureCropImageView imageViewCrop, @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is kept as a plain View with no cast, so any container that holds both ids can be
   * bound.
   */
  @NonNull
  public static UcropViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = rootView.findViewById(id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is stored as given.
      return new UcropViewBinding(rootView, imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
