/*
 * Binds the wallet list screen. inflate builds R.layout.activity_wallet_list, and bind requires
 * the action bar and the smart_refresh child, wrapping the latter in a nested
 * LayoutSmartRefreshBinding that is stored in place of the view. The outer fields are set once by
 * the constructor. The first missing child stops binding with a NullPointerException that names
 * that resource.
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

public final class ActivityWalletListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Holds the nested binding that LayoutSmartRefreshBinding.bind builds from the smart_refresh
   * child, not the child view itself.
   */
  @NonNull
  public final LayoutSmartRefreshBinding smartRefresh;

  public ActivityWalletListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Attachment is separate so that bind always
    // receives the root.
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // action_bar is checked first, so a layout lacking both children reports action_bar, and
    // smart_refresh is never searched.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      View smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }
      // Reached only with a non-null smart_refresh view. Exceptions from the nested bind pass
      // straight through this method.
      LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWalletListBinding((ConstraintLayout) rootView, actionBar,
          binding_smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
