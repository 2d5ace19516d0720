/*
 * Binds the cp_list_item_location_layout layout: a ConstraintLayout root with two TextViews and an
 * ImageView. inflate builds the tree and passes it to bind, which may also be called on an
 * existing tree. bind looks up the three children in a fixed order and throws with the resource
 * name of the first one missing, so a returned binding has every field set.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class CpListItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final ImageView ivRefresh;

  public CpListItemLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView location, @NonNull TextView refresh, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.location = location;
    this.refresh = refresh;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, and attaching is done
    // separately. When parent is null, neither happens.
    View root = inflater.inflate(R.layout.cp_list_item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.cp_list_item_location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // Reached only if cp_list_item_location was found. If cp_refresh is missing, id keeps
      // R.id.cp_refresh and iv_refresh is never looked up.
      id = R.id.cp_refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CpListItemLocationLayoutBinding((ConstraintLayout) rootView, location, refresh,
          ivRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
