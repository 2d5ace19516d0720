/*
 * Holds the views of the mis_list_item_image layout: a SquareFrameLayout root with a checkmark
 * ImageView, a SquaredImageView image and a mask view. Inflation always ends in bind. bind finds
 * the three children in order and builds the holder only when none is missing, and otherwise
 * throws naming the missing id.
 */
package me.nereo.multi_image_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.nereo.multi_image_selector.R;
import me.nereo.multi_image_selector.view.SquareFrameLayout;
import me.nereo.multi_image_selector.view.SquaredImageView;

public final class MisListItemImageBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final SquaredImageView image;

  @NonNull
  public final View mask;

  public MisListItemImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView checkmark, @NonNull SquaredImageView image, @NonNull View mask) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.image = image;
    this.mask = mask;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the SquareFrameLayout root and not the parent; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.mis_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisListItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both checkmark and image are missing, the error names checkmark, since a failed lookup
      // leaves the block at once.
      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.image;
      SquaredImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is typed only as View, so any view type with this id is accepted.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout; any other type fails this cast with
      // ClassCastException.
      return new MisListItemImageBinding((SquareFrameLayout) rootView, checkmark, image, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
