/*
 * Binds the layout_empty_contract layout, exposing its LinearLayoutCompat root and the text view
 * found by tv_no_data. Each instance comes from bind, either directly or through the inflate
 * overloads, and bind throws if that text view is absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class LayoutEmptyContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView noData;

  public LayoutEmptyContractBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with the parent used only for layout params. Attaching is
    // a separate addView call, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyContractBinding bind(@NonNull View rootView) {
    // The id tv_no_data is the same one the other empty-state bindings look up; each search is
    // scoped to this root, so there is no clash.
    int id = R.id.tv_no_data;
    TextView noData = (TextView) rootView.findViewById(id);
    if (noData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after the
    // child lookup has already succeeded.
    return new LayoutEmptyContractBinding((LinearLayoutCompat) rootView, noData);
  }
}
