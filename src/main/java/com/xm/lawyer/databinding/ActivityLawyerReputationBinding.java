/*
 * Binds the activity_lawyer_reputation layout, whose only required child is a
 * FragmentContainerView with id container. inflate builds the layout and passes the root to bind,
 * which returns the object or throws if the container is absent.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ActivityLawyerReputationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Host view for a fragment; this class only holds the reference and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView container;

  public ActivityLawyerReputationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lawyer_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerReputationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityLawyerReputationBinding((ConstraintLayout) rootView, container);
    }
    // With a single lookup, the message can only ever name container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
