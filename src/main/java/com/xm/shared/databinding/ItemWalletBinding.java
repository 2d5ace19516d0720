/*
 * Binds the item_wallet layout, whose root ConstraintLayout is exposed twice: as rootView and as
 * layout. bind casts the root first, then looks up the icon image and the money, time and title
 * AppCompatTextViews in that order. It builds the binding only if all are present. Both inflate
 * overloads inflate unattached, optionally add the root to the parent, then hand it to bind.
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

/**
 * 钱包 item
 */
public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  public ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView icon, @NonNull AppCompatTextView money, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.money = money;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; when attachToParent is true, parent must not
    // be null because addView is called on it next.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout field is the root itself, not a child, so this cast needs no lookup. Because it
      // runs before any search, a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView money = (AppCompatTextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and layout refer to the same object, so changes made through either field affect
      // one view.
      return new ItemWalletBinding((ConstraintLayout) rootView, layout, icon, money, time, title);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null; for
    // example, if iv_icon exists but tv_money does not, the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
