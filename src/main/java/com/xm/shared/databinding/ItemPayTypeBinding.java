/*
 * Wraps the item_pay_type layout: the inflate overloads build the tree, and bind resolves five
 * required children by id, throwing for the first one absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so any widget under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  public ItemPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ImageView icon, @NonNull AppCompatTextView money, @NonNull AppCompatTextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.money = money;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attachToParent true then calls addView on
    // parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order sets which id the error reports: with iv_check and iv_icon present but tv_money
      // absent, id is R.id.tv_money when the block is left.
      id = R.id.iv_check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // Both text fields must be AppCompatTextView; a view of another type under tv_money or
      // tv_title fails the assignment with ClassCastException.
      AppCompatTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here.
      return new ItemPayTypeBinding((ConstraintLayout) rootView, check, icon, money, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
