/*
 * Binds the cp_empty_view layout, exposing its LinearLayout root twice (as rootView and
 * rootLayout) together with an icon ImageView and a TextView. inflate builds the tree and hands it
 * to bind. bind casts the root, then finds the two children by id and throws naming the first one
 * it cannot find.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class CpEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView noResultIcon;

  @NonNull
  public final TextView noResultText;

  public CpEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView noResultIcon, @NonNull TextView noResultText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.noResultIcon = noResultIcon;
    this.noResultText = noResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.cp_no_result_icon;
      ImageView noResultIcon = rootView.findViewById(id);
      if (noResultIcon == null) {
        break missingId;
      }

      id = R.id.cp_no_result_text;
      TextView noResultText = rootView.findViewById(id);
      if (noResultText == null) {
        break missingId;
      }

      return new CpEmptyViewBinding((LinearLayout) rootView, rootLayout, noResultIcon, noResultText);
    }
    // id is the last id tried, either cp_no_result_icon or cp_no_result_text, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
