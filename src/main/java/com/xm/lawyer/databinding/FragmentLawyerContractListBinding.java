/*
 * Inflates the fragment_lawyer_contract_list layout and holds typed references to its root
 * ConstraintLayout and nine descendant views, so callers use fields instead of repeated lookups.
 * Both inflate overloads end in bind, which finds each child by ID and passes them to the
 * constructor. A missing child stops bind with an exception naming that ID, so a returned binding
 * always has every field set.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerContractListBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView city;

  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView issueType;

  @NonNull
  public final FrameLayout leftPart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rightPart;

  @NonNull
  public final View titleBackground;

  /**
   * Stores the views as given, with no checks; only bind guarantees they are non-null and were
   * found under one root.
   */
  public FragmentLawyerContractListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView city, @NonNull RecyclerView contractList,
      @NonNull TextView hint, @NonNull TextView issueType, @NonNull FrameLayout leftPart,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rightPart,
      @NonNull View titleBackground) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.city = city;
    this.contractList = contractList;
    this.hint = hint;
    this.issueType = issueType;
    this.leftPart = leftPart;
    this.refreshLayout = refreshLayout;
    this.rightPart = rightPart;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_lawyer_contract_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerContractListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order inside this labeled block; each miss breaks out with id
    // still holding the ID that failed, so the code after the block can name it.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contract_list;
      RecyclerView contractList = rootView.findViewById(id);
      if (contractList == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.issue_type;
      TextView issueType = rootView.findViewById(id);
      if (issueType == null) {
        break missingId;
      }

      id = R.id.left_part;
      FrameLayout leftPart = rootView.findViewById(id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_part;
      FrameLayout rightPart = rootView.findViewById(id);
      if (rightPart == null) {
        break missingId;
      }

      id = R.id.title_background;
      View titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentLawyerContractListBinding((ConstraintLayout) rootView, actionBar, city,
          contractList, hint, issueType, leftPart, refreshLayout, rightPart, titleBackground);
    }
    // For example, if action_bar and city are found but contract_list is not, id equals
    // R.id.contract_list and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
