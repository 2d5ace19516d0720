/*
 * Binds the item_my_contract row, a ConstraintLayout root with an icon, five compat text views and
 * a plain view, to typed fields. bind casts the root once as rootLayout and then looks up the
 * seven children in order, stopping at the first that is missing. The inflate overloads build the
 * tree and then delegate to bind.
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

import com.xm.user.R;

public final class ItemMyContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, since bind casts the root instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Every field must be filled: nothing here checks for null, and bind passes only views it has
   * already found.
   */
  public ItemMyContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvDownload = tvDownload;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields the layout's own root with parent-derived
    // params. Attaching is left to the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported. With tv_money and view both missing, the
      // exception names tv_money.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the id is checked, and the result is kept as a plain View.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root, cast once in each place.
      return new ItemMyContractBinding((ConstraintLayout) rootView, rootLayout, ivIcon, tvDownload,
          tvMoney, tvOrder, tvTime, tvTitle, view);
    }
    // The message uses the resource name of the id whose lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
