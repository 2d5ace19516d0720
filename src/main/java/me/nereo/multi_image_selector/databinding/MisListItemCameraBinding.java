/*
 * Holds the mis_list_item_camera layout, whose root is a SquareFrameLayout and which has no child
 * views bound by id. Inflation passes the new root to bind, and bind only checks it for null and
 * casts it.
 */
package me.nereo.multi_image_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.nereo.multi_image_selector.R;
import me.nereo.multi_image_selector.view.SquareFrameLayout;

public final class MisListItemCameraBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  public MisListItemCameraBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so root is the SquareFrameLayout itself; it is added to parent by
    // hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mis_list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisListItemCameraBinding bind(@NonNull View rootView) {
    // No findViewById call follows to fail on null, and casting null would succeed, so a null root
    // is rejected here instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than SquareFrameLayout throws ClassCastException.
    return new MisListItemCameraBinding((SquareFrameLayout) rootView);
  }
}
