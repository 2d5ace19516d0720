/*
 * Holds typed references to the 22 required child views of R.layout.activity_lawyer_my_wallet,
 * plus its ConstraintLayout root. Either inflate overload builds the tree and passes its root to
 * bind. Bind searches the tree for each id in turn and returns a fully filled binding only when
 * all are found; otherwise it throws, naming the first absent id. The fields are final and set
 * once through the constructor, and bind can also be used on a tree inflated elsewhere.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerMyWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * lawyerBackground, lawyerLine, view1 and view2 are typed as plain View, so any view class under
   * those ids passes the lookup; for the other fields, a found view of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final View lawyerBackground;

  @NonNull
  public final TextView lawyerBalance;

  @NonNull
  public final TextView lawyerBalanceTitle;

  @NonNull
  public final TextView lawyerCanUseBalance;

  @NonNull
  public final TextView lawyerCanUseBalanceTitle;

  @NonNull
  public final ConstraintLayout lawyerContentContainer;

  @NonNull
  public final TextView lawyerFreezingBalance;

  @NonNull
  public final TextView lawyerFreezingBalanceTitle;

  @NonNull
  public final TextView lawyerHint;

  @NonNull
  public final LinearLayout lawyerHintContainer;

  @NonNull
  public final View lawyerLine;

  @NonNull
  public final AppCompatTextView lawyerWithdraw;

  @NonNull
  public final TextView billingText;

  @NonNull
  public final TextView bindAlipayText;

  @NonNull
  public final TextView bindWechatText;

  @NonNull
  public final TextView moneyText;

  /**
   * Uses R.id.tv_submit, the same id as the info binding's submitText; ids are shared across
   * layouts, but each binding searches only its own tree, so the two never clash.
   */
  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView withdrawalText;

  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout view1Container;

  @NonNull
  public final View view2;

  /**
   * Stores all 23 references as given; unlike bind, it checks nothing, so a direct caller must
   * make sure each view is non-null and sits under rootView.
   */
  public ActivityLawyerMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull View lawyerBackground,
      @NonNull TextView lawyerBalance, @NonNull TextView lawyerBalanceTitle,
      @NonNull TextView lawyerCanUseBalance, @NonNull TextView lawyerCanUseBalanceTitle,
      @NonNull ConstraintLayout lawyerContentContainer, @NonNull TextView lawyerFreezingBalance,
      @NonNull TextView lawyerFreezingBalanceTitle, @NonNull TextView lawyerHint,
      @NonNull LinearLayout lawyerHintContainer, @NonNull View lawyerLine,
      @NonNull AppCompatTextView lawyerWithdraw, @NonNull TextView billingText,
      @NonNull TextView bindAlipayText, @NonNull TextView bindWechatText,
      @NonNull TextView moneyText, @NonNull AppCompatTextView submitText,
      @NonNull AppCompatTextView withdrawalText, @NonNull View view1,
      @NonNull ConstraintLayout view1Container, @NonNull View view2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.lawyerBackground = lawyerBackground;
    this.lawyerBalance = lawyerBalance;
    this.lawyerBalanceTitle = lawyerBalanceTitle;
    this.lawyerCanUseBalance = lawyerCanUseBalance;
    this.lawyerCanUseBalanceTitle = lawyerCanUseBalanceTitle;
    this.lawyerContentContainer = lawyerContentContainer;
    this.lawyerFreezingBalance = lawyerFreezingBalance;
    this.lawyerFreezingBalanceTitle = lawyerFreezingBalanceTitle;
    this.lawyerHint = lawyerHint;
    this.lawyerHintContainer = lawyerHintContainer;
    this.lawyerLine = lawyerLine;
    this.lawyerWithdraw = lawyerWithdraw;
    this.billingText = billingText;
    this.bindAlipayText = bindAlipayText;
    this.bindWechatText = bindWechatText;
    this.moneyText = moneyText;
    this.submitText = submitText;
    this.withdrawalText = withdrawalText;
    this.view1 = view1;
    this.view1Container = view1Container;
    this.view2 = view2;
  }

  /**
   * Returns the concrete ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params derived from a parent.
   */
  @NonNull
  public static ActivityLawyerMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false makes inflate return the layout's own root,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_lawyer_my_wallet, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With 22 lookups, a layout lacking several of these ids reports only the earliest in order.
    // For example, if both lawyer_hint and tv_money are missing, the error names lawyer_hint, the
    // tenth id, and tv_money, the seventeenth, is never searched.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.lawyer_background;
      View lawyerBackground = rootView.findViewById(id);
      if (lawyerBackground == null) {
        break missingId;
      }

      id = R.id.lawyer_balance;
      TextView lawyerBalance = rootView.findViewById(id);
      if (lawyerBalance == null) {
        break missingId;
      }

      id = R.id.lawyer_balance_title;
      TextView lawyerBalanceTitle = rootView.findViewById(id);
      if (lawyerBalanceTitle == null) {
        break missingId;
      }

      id = R.id.lawyer_can_use_balance;
      TextView lawyerCanUseBalance = rootView.findViewById(id);
      if (lawyerCanUseBalance == null) {
        break missingId;
      }

      id = R.id.lawyer_can_use_balance_title;
      TextView lawyerCanUseBalanceTitle = rootView.findViewById(id);
      if (lawyerCanUseBalanceTitle == null) {
        break missingId;
      }

      id = R.id.lawyer_content_container;
      ConstraintLayout lawyerContentContainer = rootView.findViewById(id);
      if (lawyerContentContainer == null) {
        break missingId;
      }

      id = R.id.lawyer_freezing_balance;
      TextView lawyerFreezingBalance = rootView.findViewById(id);
      if (lawyerFreezingBalance == null) {
        break missingId;
      }

      id = R.id.lawyer_freezing_balance_title;
      TextView lawyerFreezingBalanceTitle = rootView.findViewById(id);
      if (lawyerFreezingBalanceTitle == null) {
        break missingId;
      }

      id = R.id.lawyer_hint;
      TextView lawyerHint = rootView.findViewById(id);
      if (lawyerHint == null) {
        break missingId;
      }

      id = R.id.lawyer_hint_container;
      LinearLayout lawyerHintContainer = rootView.findViewById(id);
      if (lawyerHintContainer == null) {
        break missingId;
      }

      id = R.id.lawyer_line;
      View lawyerLine = rootView.findViewById(id);
      if (lawyerLine == null) {
        break missingId;
      }

      id = R.id.lawyer_withdraw;
      AppCompatTextView lawyerWithdraw = rootView.findViewById(id);
      if (lawyerWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      TextView billingText = rootView.findViewById(id);
      if (billingText == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      TextView bindAlipayText = rootView.findViewById(id);
      if (bindAlipayText == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView bindWechatText = rootView.findViewById(id);
      if (bindWechatText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      AppCompatTextView withdrawalText = rootView.findViewById(id);
      if (withdrawalText == null) {
        break missingId;
      }

      // view_1 and view_1_container are separate ids with separate checks; if one id occurs more
      // than once in the tree, findViewById returns just one match, so the field holds only one of
      // those views.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_1_container;
      ConstraintLayout view1Container = rootView.findViewById(id);
      if (view1Container == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other class, even
      // after every child lookup succeeded.
      return new ActivityLawyerMyWalletBinding((ConstraintLayout) rootView, actionBar,
          lawyerBackground, lawyerBalance, lawyerBalanceTitle, lawyerCanUseBalance,
          lawyerCanUseBalanceTitle, lawyerContentContainer, lawyerFreezingBalance,
          lawyerFreezingBalanceTitle, lawyerHint, lawyerHintContainer, lawyerLine, lawyerWithdraw,
          billingText, bindAlipayText, bindWechatText, moneyText, submitText, withdrawalText, view1,
          view1Container, view2);
    }
    // Maps the id left by the failed lookup to its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true, so a layout variant
    // missing any of these ids fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
