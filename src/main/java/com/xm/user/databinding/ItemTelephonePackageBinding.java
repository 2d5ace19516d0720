/*
 * Gives typed access to the item_telephone_package layout: a ConstraintLayout root that also
 * serves as actLayout, three AppCompatTextView children and one plain View. inflate creates the
 * root without attaching it, adds it to the parent on request and delegates to bind. bind checks
 * tv_content, tv_money, tv_title and view in that order and builds the instance only when all four
 * exist.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

/**
 * 视图绑定类 用于直接关联布局文件中的控件
 */
public final class ItemTelephonePackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a separate child, when created by bind.
   */
  @NonNull
  public final ConstraintLayout actLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under the view ID without a cast.
   */
  @NonNull
  public final View view;

  public ItemTelephonePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.actLayout = actLayout;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从LayoutInflater加载布局并创建绑定对象
   */
  @NonNull
  public static ItemTelephonePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static ItemTelephonePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the layout params still come from parent; callers
    // passing true must give a non-null parent.
    View root = inflater.inflate(R.layout.item_telephone_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static ItemTelephonePackageBinding bind(@NonNull View rootView) {
    // 根布局同时作为actLayout
    ConstraintLayout actLayout = (ConstraintLayout) rootView;
    int id = R.id.tv_content;
    AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
    if (tvContent != null) {
      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney != null) {
        id = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
        if (tvTitle != null) {
          id = R.id.view;
          View view = rootView.findViewById(id);
          if (view != null) {
            // rootView is cast again here, so rootView and actLayout end up as one object. Because
            // of the earlier actLayout cast, a non-ConstraintLayout root has already failed with
            // ClassCastException before any lookup.
            return new ItemTelephonePackageBinding((ConstraintLayout) rootView, actLayout,
                tvContent, tvMoney, tvTitle, view);
          }
        }
      }
    }
    // For a layout missing only tv_title, id equals R.id.tv_title here, and the message names that
    // resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
