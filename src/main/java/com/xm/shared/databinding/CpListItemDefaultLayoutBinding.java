/*
 * Wraps the cp_list_item_default_layout layout, whose root is a single TextView with no children
 * to look up. inflate builds it and passes it to bind, which exposes that one view as both
 * rootView and rootLayout.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class CpListItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView as rootView, set from the one root in bind.
   */
  @NonNull
  public final TextView rootLayout;

  public CpListItemDefaultLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_list_item_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since there is no findViewById call that would fail first. A
    // root that is not a TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootLayout = (TextView) rootView;

    return new CpListItemDefaultLayoutBinding((TextView) rootView, rootLayout);
  }
}
