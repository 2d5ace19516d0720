/*
 * Wraps the activity_lawyer_consultation_detail layout, whose single root view is a
 * FragmentContainerView exposed both as root and as container. Both inflate overloads funnel into
 * bind, which performs no child lookups, only a null check and a cast of the root.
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

public final class ActivityLawyerConsultationDetailBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView container;

  public ActivityLawyerConsultationDetailBinding(@NonNull FragmentContainerView root,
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
  public static ActivityLawyerConsultationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerConsultationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation with attach forced to false, so bind
    // always gets the layout root; when the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_lawyer_consultation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerConsultationDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the supplied view is not a FragmentContainerView, this cast fails with
    // ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityLawyerConsultationDetailBinding((FragmentContainerView) rootView, container);
  }
}
