/*
 * Binds the attachment preview layout, whose RelativeLayout root has no child views looked up.
 * inflate builds the layout and passes its root to bind, which only checks for null and casts.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

@SuppressWarnings("all")
public final class ActivityPreviewAttachmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Refers to the same object as root, because bind assigns both from the one rootView.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  public ActivityPreviewAttachmentBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootCopy) {
    this.root = root;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preview_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewAttachmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    RelativeLayout rootCopy = (RelativeLayout) rootView;

    return new ActivityPreviewAttachmentBinding((RelativeLayout) rootView, rootCopy);
  }
}
