/*
 * Holds typed references to the views of the activity_charge layout, so callers need not look them
 * up again. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * seven required child views by id, stops at the first one that is absent, and otherwise builds a
 * holder of final fields around them. getRoot returns the ConstraintLayout that was bound, for the
 * caller to display or attach.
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

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatTextView chargeMoney;

  @NonNull
  public final AppCompatEditText etChargeMoney;

  @NonNull
  public final AppCompatTextView money;

  /**
   * Filled from the view whose id is tv_submit, not from one with an id named submit.
   */
  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView yuan;

  public ActivityChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
      @NonNull AppCompatTextView chargeMoney, @NonNull AppCompatEditText etChargeMoney,
      @NonNull AppCompatTextView money, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView type, @NonNull AppCompatTextView yuan) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chargeMoney = chargeMoney;
    this.etChargeMoney = etChargeMoney;
    this.money = money;
    this.submit = submit;
    this.type = type;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container, and nothing attaches
    // it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false keeps
    // inflate returning the layout's own root rather than parent, which is the view bind needs, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.charge_money;
      AppCompatTextView chargeMoney = rootView.findViewById(id);
      if (chargeMoney == null) {
        break missingId;
      }

      id = R.id.et_charge_money;
      AppCompatEditText etChargeMoney = rootView.findViewById(id);
      if (etChargeMoney == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yuan;
      AppCompatTextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the children may sit at any depth. The cast
      // still requires rootView itself to be a ConstraintLayout.
      return new ActivityChargeBinding((ConstraintLayout) rootView, actionBar, chargeMoney,
          etChargeMoney, money, submit, type, yuan);
    }
    // If both charge_money and yuan were absent, id still holds charge_money because that id is
    // checked first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
