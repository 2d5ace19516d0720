/*
 * Binds activity_my_collect_lawyer by finding the action bar and the smart_refresh view. The
 * smart_refresh view is handed to LayoutSmartRefreshBinding.bind, so it is exposed as a nested
 * binding rather than a raw View. A missing id ends in a NullPointerException that names it.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.databinding.LayoutSmartRefreshBinding;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityMyCollectLawyerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Only the result of LayoutSmartRefreshBinding.bind on the smart_refresh view is kept, not the
   * view itself.
   */
  @NonNull
  public final LayoutSmartRefreshBinding smartRefresh;

  public ActivityMyCollectLawyerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyCollectLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent by hand, so a true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityMyCollectLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collect_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectLawyerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed on whole to the nested bind rather than used
      // directly.
      id = R.id.smart_refresh;
      View smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }
      // Runs only after both lookups pass, and does not update id; anything it throws propagates
      // as is rather than through the missing-id message below.
      LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

      return new ActivityMyCollectLawyerBinding((ConstraintLayout) rootView, actionBar,
          binding_smartRefresh);
    }
    // Reached only through a break, with id naming whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
