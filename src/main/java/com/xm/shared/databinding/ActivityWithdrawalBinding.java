/*
 * Binds the activity_withdrawal layout to typed fields: an ActionBar, an amount input, an icon,
 * five text views and two plain background views, all under a ConstraintLayout root. inflate
 * builds the view tree, optionally attaches it to a parent, and hands it to bind; bind can also be
 * called on a tree that already exists. bind looks up the ten children in a fixed order and stops
 * at the first one absent, throwing with that view's resource name. A binding is therefore only
 * built when every field is non-null.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvAllWithdrawal;

  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvRmb;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Held as a plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Takes views already found by bind and checks none of them, so a caller using this constructor
   * directly must supply the non-null views itself.
   */
  public ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull AppCompatEditText etMoney,
      @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvAllWithdrawal, @NonNull AppCompatTextView tvBalanceMoney,
      @NonNull AppCompatTextView tvRmb, @NonNull AppCompatTextView tvSubmit,
      @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etMoney = etMoney;
    this.ivIcon = ivIcon;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvRmb = tvRmb;
    this.tvSubmit = tvSubmit;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // attaching, if asked for, is done by addView next.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, if the view is missing, the break leaves that
      // id in place for the error message.
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // For example, if et_money is absent, id stays R.id.et_money, the remaining eight lookups
      // are skipped, and the exception names et_money.
      id = R.id.et_money;
      AppCompatEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_withdrawal;
      AppCompatTextView tvAllWithdrawal = rootView.findViewById(id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      AppCompatTextView tvBalanceMoney = rootView.findViewById(id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      AppCompatTextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = rootView.findViewById(id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, actionBar, etMoney, ivIcon,
          tvAccountTitle, tvAllWithdrawal, tvBalanceMoney, tvRmb, tvSubmit, viewBg1, viewBg2);
    }
    // getResourceName gives the full name of the missing id, and throws
    // Resources.NotFoundException instead if the id itself is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
