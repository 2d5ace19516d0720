/*
 * Holds typed references to the root and the single badge view of the im_badge layout. The inflate
 * overloads create the tree and pass it to bind, which finds the badge or throws with its resource
 * name.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class ImBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View badge;

  public ImBadgeBinding(@NonNull ConstraintLayout root, @NonNull View badge) {
    this.root = root;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; a non-null parent only sets layout params, and attachToParent true relies
    // on addView with a non-null parent.
    View root = inflater.inflate(R.layout.im_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImBadgeBinding bind(@NonNull View rootView) {
    // With one required view, a plain null check replaces the labeled block used when several ids
    // are checked in turn.
    int id = R.id.badge;
    // badge is a plain View, so any view class under this id is accepted.
    View badge = rootView.findViewById(id);
    if (badge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new ImBadgeBinding((ConstraintLayout) rootView, badge);
  }
}
