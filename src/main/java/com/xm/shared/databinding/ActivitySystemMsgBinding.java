/*
 * Binds the system-message screen. inflate builds R.layout.activity_system_msg, and bind finds the
 * action bar and the smart_refresh child, then builds a nested LayoutSmartRefreshBinding from that
 * child instead of storing the raw view. Callers reach the inner views through smartRefresh. A
 * missing action bar or smart_refresh child stops binding with a NullPointerException that names
 * the resource.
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
import com.xm.shared.util.ActionBar;

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Nested binding built by LayoutSmartRefreshBinding.bind from the smart_refresh child.
   */
  @NonNull
  public final LayoutSmartRefreshBinding smartRefresh;

  public ActivitySystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull LayoutSmartRefreshBinding smartRefresh) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below so bind gets the root.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Fetched as a plain View because here it is only checked for presence and then passed whole
      // to the nested bind below.
      View smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      // Anything it throws propagates out of this bind.
      LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivitySystemMsgBinding((ConstraintLayout) rootView, actionBar,
          binding_smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
