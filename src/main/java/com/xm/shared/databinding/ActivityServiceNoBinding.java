/*
 * Binds the service-number screen. inflate builds R.layout.activity_service_no, and bind requires
 * an action bar and the iv_service_no image under a ConstraintLayout root. The first missing child
 * stops binding with a NullPointerException that names that resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityServiceNoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ImageView ivServiceNo;

  public ActivityServiceNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ImageView ivServiceNo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivServiceNo = ivServiceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done separately so bind
    // gets the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_no, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // action_bar is checked before iv_service_no, so a layout lacking both reports action_bar.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_service_no;
      ImageView ivServiceNo = rootView.findViewById(id);
      if (ivServiceNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityServiceNoBinding((ConstraintLayout) rootView, actionBar, ivServiceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
