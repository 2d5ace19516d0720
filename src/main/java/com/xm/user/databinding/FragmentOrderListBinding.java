/*
 * Wraps the fragment_order_list layout in typed references to a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a total-time TextView under a ConstraintLayout root. Either inflate
 * overload inflates the layout and calls bind, which finds each child by ID and builds the binding
 * through the constructor. The object keeps only these final fields. A missing child makes bind
 * throw, naming the first one not found.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.user.R;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same object, which bind obtains by casting
   * rather than by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalTimeText;

  public FragmentOrderListBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView totalTimeText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the null parent passed on is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root itself; the
    // optional addView below attaches instead, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: ll_content, recyclerView, refreshLayout, total_time. id is
    // set before each search, so on a break it names the first missing one; e.g. if only
    // total_time is absent, the first three succeed and id ends as R.id.total_time.
    missingId: {
      id = R.id.ll_content;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTimeText = (TextView) rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      // All four children were found. The root cast can still fail with ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, contentLayout, recyclerView,
          refreshLayout, totalTimeText);
    }
    // getResourceName expands the ID into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
