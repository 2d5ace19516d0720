/*
 * Binds a layout that is only a FrameLayout with no required children, so bind just casts the view
 * it receives and stores it.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class ActivityFileViewerBinding implements ViewBinding {
  /**
   * When built by bind, rootView and root are the same FrameLayout; getRoot returns rootView.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  public ActivityFileViewerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileViewerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView before the cast, and casting
    // null succeeds. This check is therefore what stops a null argument, failing with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;

    return new ActivityFileViewerBinding((FrameLayout) rootView, root);
  }
}
