/*
 * Wraps the cp_list_item_hot_layout layout, whose root is itself a RecyclerView. inflate builds
 * the tree and passes it to bind, which does no child lookups and exposes the root as both
 * rootView and rootLayout.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class CpListItemHotLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same RecyclerView instance as rootView.
   */
  @NonNull
  public final RecyclerView rootLayout;

  public CpListItemHotLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemHotLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here; a root of any type other than RecyclerView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rootLayout = (RecyclerView) rootView;

    return new CpListItemHotLayoutBinding((RecyclerView) rootView, rootLayout);
  }
}
