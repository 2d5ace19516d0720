/*
 * Wraps the inflated wallet screen and holds typed references to its action bar, icon, money text
 * and two action text views, so callers skip repeated view lookups. Callers get an instance from
 * an inflate overload, which inflates the layout and hands its root to bind, or they call bind on
 * a view they already inflated. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

/**
 * 我的钱包
 */
@SuppressWarnings("all")
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  /**
   * Fields are final and set only here, and nothing checks the arguments, so a caller who uses
   * this constructor instead of bind must supply the views itself.
   */
  public ActivityMyWalletBinding(@NonNull ConstraintLayout root, @NonNull ActionBar actionBar,
      @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvWithdrawal) {
    this.root = root;
    this.actionBar = actionBar;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the parent supply layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the failed id; with
    // action_bar and iv_icon present but tv_money absent, the message ends in id/tv_money.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      AppCompatTextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, actionBar, ivIcon, tvMoney,
          tvSubmit, tvWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
