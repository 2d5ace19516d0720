/*
 * Holds typed references to the views of the item_order_call layout: the ConstraintLayout root and
 * two AppCompatTextView children found by tv_content and tv_time. Both inflate overloads inflate
 * the layout detached and hand the root to bind. bind looks the children up in a fixed order and
 * throws if either is absent, so an instance built this way holds three non-null views.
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
public final class ItemOrderCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only stores the references; bind is the path that checks each view for null before calling it.
   */
  public ItemOrderCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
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
  public static ItemOrderCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static ItemOrderCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Attachment happens on the next lines, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static ItemOrderCallBinding bind(@NonNull View rootView) {
    // 通过findViewById寻找控件 缺少控件时抛出异常
    int id = R.id.tv_content;
    AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
    if (tvContent != null) {
      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime != null) {
        return new ItemOrderCallBinding((ConstraintLayout) rootView, tvContent, tvTime);
      }
    }
    // id still holds the last lookup tried, so if tv_content is found but tv_time is not, the
    // message names tv_time.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
