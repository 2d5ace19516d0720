/*
 * Holds typed references to the views of the activity_my_order_1v1_details layout, so callers can
 * reach them without looking each one up again. The inflate methods build the view tree from that
 * layout and hand its root to bind. bind finds each required child by id, stops at the first one
 * that is absent, and otherwise passes all of them to the constructor. The result exposes the root
 * through getRoot and each child through a public final field, fixed once the constructor has run.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityMyOrder1v1DetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Unlike the other text fields this one is a plain TextView, so any TextView subclass placed
   * under R.id.changeLawyer binds here.
   */
  @NonNull
  public final TextView changeLawyer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTime;

  public ActivityMyOrder1v1DetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView changeLawyer,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.changeLawyer = changeLawyer;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrder1v1DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrder1v1DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_1v1_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrder1v1DetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports the id last looked up.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.changeLawyer;
      TextView changeLawyer = rootView.findViewById(id);
      if (changeLawyer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMyOrder1v1DetailsBinding((ConstraintLayout) rootView, actionBar,
          changeLawyer, tvDesc, tvMoney, tvName, tvOrder, tvSubmit, tvTime);
    }
    // getResourceName turns the integer id into its resource name for the message. For example, if
    // tv_money and tv_time are both absent, tv_money is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
