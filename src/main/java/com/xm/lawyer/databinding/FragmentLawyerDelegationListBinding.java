/*
 * Inflates fragment_lawyer_delegation_list and exposes its root ConstraintLayout and four child
 * views as final fields. inflate passes the new hierarchy to bind, which finds each child by ID in
 * turn and either builds the binding or throws, naming the first ID it could not find.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerDelegationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView delegationList;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the views without checks; non-null values come from bind, not from this constructor.
   */
  public FragmentLawyerDelegationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull RecyclerView delegationList, @NonNull TextView hint,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.delegationList = delegationList;
    this.hint = hint;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerDelegationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerDelegationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and the addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lawyer_delegation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerDelegationListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the missing ID, and the lookup order
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.delegation_list;
      RecyclerView delegationList = rootView.findViewById(id);
      if (delegationList == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLawyerDelegationListBinding((ConstraintLayout) rootView, actionBar,
          delegationList, hint, refreshLayout);
    }
    // getResourceName turns the numeric ID into its full name, so a missing refresh_layout is
    // reported by that resource name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
