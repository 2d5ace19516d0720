/*
 * Binds the recharge screen's layout to typed fields. inflate builds R.layout.activity_recharge,
 * and bind resolves five required children, including a plain View for view_bg, before passing
 * them and the ConstraintLayout root to the constructor. The fields are final, so one instance
 * always refers to the same view tree. The first missing child stops binding with a
 * NullPointerException that names that child's resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final AppCompatTextView tvRmb;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Typed as a plain View, so the lookup accepts any view class under view_bg.
   */
  @NonNull
  public final View viewBg;

  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull AppCompatEditText etMoney,
      @NonNull AppCompatTextView tvRmb, @NonNull AppCompatTextView tvSubmit, @NonNull View viewBg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etMoney = etMoney;
    this.tvRmb = tvRmb;
    this.tvSubmit = tvSubmit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately so bind receives
    // the root.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run in field order, and on a miss id still names the child that failed. For example,
    // a layout lacking tv_rmb breaks with id equal to R.id.tv_rmb, and tv_submit and view_bg are
    // never looked up.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.et_money;
      AppCompatEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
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

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, actionBar, etMoney, tvRmb,
          tvSubmit, viewBg);
    }
    // Converts the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
