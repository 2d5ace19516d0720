/*
 * Binds pop_file, whose ConstraintLayout root holds two LinearLayoutCompat views with IDs other
 * and phone. inflate creates the tree and bind resolves both by ID, failing with a
 * NullPointerException that names the first one absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class PopFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat other;

  @NonNull
  public final LinearLayoutCompat phone;

  public PopFileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat other,
      @NonNull LinearLayoutCompat phone) {
    this.rootView = rootView;
    this.other = other;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root parent-derived layout parameters; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileBinding bind(@NonNull View rootView) {
    // On breaking out of the block, id holds the view that was not found.
    int id;
    missingId: {
      // other is checked before phone, so when both are missing only other appears in the
      // exception message.
      id = R.id.other;
      LinearLayoutCompat other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayoutCompat phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopFileBinding((ConstraintLayout) rootView, other, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
