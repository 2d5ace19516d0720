/*
 * Binds the help center layout: an action bar, a help TextView, and an included smart refresh
 * layout exposed as its own nested binding. inflate builds the tree from
 * R.layout.activity_help_center and calls bind. bind finds each child by id and, for the included
 * part, hands the found view to LayoutSmartRefreshBinding.bind. A missing action_bar, help or
 * smart_refresh view stops bind with a NullPointerException naming that id.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView help;

  /**
   * This is a nested binding rather than a View, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final LayoutSmartRefreshBinding smartRefresh;

  public ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView help,
      @NonNull LayoutSmartRefreshBinding smartRefresh) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.help = help;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Looked up as a plain View because only its presence is checked here. What type and
      // children it must have is left to LayoutSmartRefreshBinding.bind.
      View smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }
      // Runs only after the null check passes; an exception thrown inside the nested bind
      // propagates from here, not through the missing-id report below.
      LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, actionBar, help,
          binding_smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
