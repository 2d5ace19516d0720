/*
 * Binds the activity_my_order_call_details layout, whose eleven children are an action bar, a
 * RecyclerView, eight AppCompatTextView fields and a plain view. inflate creates the tree from the
 * layout and delegates to bind. bind checks the children one at a time in a fixed order and, when
 * all are found, passes them with the root to the constructor. Callers then read or fill the views
 * through the public final fields and get the top view from getRoot.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityMyOrderCallDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Only the reference is held here; no adapter or layout manager is set, so the caller must
   * supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvMealTime;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view;

  public ActivityMyOrderCallDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvMealTime,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvRemainingTime,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.tvEndTime = tvEndTime;
    this.tvMealTime = tvMealTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvRemainingTime = tvRemainingTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_call_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderCallDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports the id last looked up.
    int id;
    // The lookup order is action_bar, recyclerView, the eight text views, then view. For example,
    // with both tv_start_time and view missing, the exception names tv_start_time.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_meal_time;
      AppCompatTextView tvMealTime = rootView.findViewById(id);
      if (tvMealTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      AppCompatTextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above either succeeded or broke out of
      // the block.
      return new ActivityMyOrderCallDetailsBinding((ConstraintLayout) rootView, actionBar,
          recyclerView, tvEndTime, tvMealTime, tvMoney, tvName, tvOrder, tvRemainingTime,
          tvStartTime, tvTime, view);
    }
    // getResourceName gives the resource's name instead of the bare integer, which makes the
    // failure readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
