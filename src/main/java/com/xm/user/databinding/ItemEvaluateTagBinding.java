/*
 * Binds the item_evaluate_tag layout, whose LinearLayoutCompat root holds an icon and a title.
 * inflate builds the view tree and passes it to bind. bind finds both children by ID under the
 * root and returns them in a new instance, or throws a NullPointerException that names the ID it
 * could not find.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

public final class ItemEvaluateTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same view as root, since both come from the one root view passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView title;

  public ItemEvaluateTagBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat rootLayout, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemEvaluateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it is added at most once,
    // below, and only when asked. A null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_evaluate_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateTagBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the ID that was missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A root view that is not a LinearLayoutCompat throws ClassCastException here, after iv_icon
      // was already found, instead of producing the missing-ID error.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with icon before rootLayout.
      return new ItemEvaluateTagBinding((LinearLayoutCompat) rootView, icon, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
