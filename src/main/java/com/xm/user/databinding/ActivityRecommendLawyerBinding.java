/*
 * Gives typed access to the recommend-lawyer screen's views: an action bar, a nested binding for
 * an included refresh layout, three text views and one plain View. inflate builds the layout,
 * optionally adds it to a parent, and defers to bind, which resolves every view by id in a fixed
 * order. The first id not found stops the lookups and goes into a NullPointerException message, so
 * bind returns a binding only when all six lookups succeed.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.databinding.LayoutSmartRefreshBinding;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

/**
 * 推荐律师
 */
@SuppressWarnings("all")
public final class ActivityRecommendLawyerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Holds the binding of the included layout rather than a view; bind builds it from the view
   * found at R.id.smart_refresh.
   */
  @NonNull
  public final LayoutSmartRefreshBinding smartRefresh;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvLawyerYear;

  @NonNull
  public final AppCompatTextView tvRegional;

  @NonNull
  public final View view;

  public ActivityRecommendLawyerBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull LayoutSmartRefreshBinding smartRefresh,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvLawyerYear,
      @NonNull AppCompatTextView tvRegional, @NonNull View view) {
    this.root = root;
    this.actionBar = actionBar;
    this.smartRefresh = smartRefresh;
    this.tvCategory = tvCategory;
    this.tvLawyerYear = tvLawyerYear;
    this.tvRegional = tvRegional;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecommendLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the view is attached by hand, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendLawyerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Looked up as a plain View because the next step wraps it in a binding instead of storing
      // it directly.
      View smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws comes out before a missing
      // tv_category or a later id would be reported.
      LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

      id = R.id.tv_category;
      AppCompatTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_year;
      AppCompatTextView tvLawyerYear = rootView.findViewById(id);
      if (tvLawyerYear == null) {
        break missingId;
      }

      id = R.id.tv_regional;
      AppCompatTextView tvRegional = rootView.findViewById(id);
      if (tvRegional == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityRecommendLawyerBinding((ConstraintLayout) rootView, actionBar,
          binding_smartRefresh, tvCategory, tvLawyerYear, tvRegional, view);
    }
    // id still holds the last id tried: R.id.view when only that final view is absent.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
