/*
 * Binds the cp_grid_item_layout layout: a FrameLayout root exposed as both rootView and
 * rootLayout, plus one TextView. inflate builds the tree and passes it to bind. bind finds the
 * text view by id, then casts the root, and throws with the id's name if the text view is absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class CpGridItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView gridItemName;

  @NonNull
  public final FrameLayout rootLayout;

  public CpGridItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView gridItemName,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.gridItemName = gridItemName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpGridItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      // The lookup uses the resource id cp_gird_item_name exactly as spelled, and the result fills
      // the field gridItemName.
      id = R.id.cp_gird_item_name;
      TextView gridItemName = rootView.findViewById(id);
      if (gridItemName == null) {
        break missingId;
      }

      // Unlike the child lookup, this cast cannot break to the error below; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new CpGridItemLayoutBinding((FrameLayout) rootView, gridItemName, rootLayout);
    }
    // Only the text view lookup can reach here, so the message always names cp_gird_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
