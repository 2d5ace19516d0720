/*
 * Inflates the activity_lawyer_certification layout and wraps it in a holder whose root is itself
 * a FragmentContainerView, so root and container refer to one and the same view. Either inflate
 * overload ends in bind, which only null-checks and casts the root rather than searching for
 * children.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ActivityLawyerCertificationBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView container;

  public ActivityLawyerCertificationBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLawyerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout parameters
    // without adding the view; attaching happens in the next step, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lawyer_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerCertificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityLawyerCertificationBinding((FragmentContainerView) rootView, container);
  }
}
