/*
 * Wraps activity_main_user, whose root is a FrameLayout and which has no child views to look up.
 * bind only null-checks its argument and casts it, so the binding holds nothing but the root.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

public final class ActivityMainUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityMainUserBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainUserBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null succeeds. Without this check a
    // null would yield a binding whose root is null despite the NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainUserBinding((FrameLayout) rootView);
  }
}
