/*
 * Inflates or binds the activity_lawyer_contract_my_service layout and exposes its
 * ConstraintLayout root, action bar, contract list and refresh layout as final fields. Inflation
 * feeds bind, which checks the three children in the order action bar, contract list, refresh
 * layout and constructs the holder only after all of them are found.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerContractMyServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityLawyerContractMyServiceBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull RecyclerView contractList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.actionBar = actionBar;
    this.contractList = contractList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLawyerContractMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerContractMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the optional addView below does the
    // attaching, so bind still receives the inflated root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lawyer_contract_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerContractMyServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; if the action bar is found but
    // contract_list is not, the break leaves id as R.id.contract_list and the refresh layout is
    // never looked up.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.contract_list;
      RecyclerView contractList = rootView.findViewById(id);
      if (contractList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new ActivityLawyerContractMyServiceBinding((ConstraintLayout) rootView, actionBar,
          contractList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
