/*
 * Binds the item_reward_tag layout to typed fields: a LinearLayout root, also exposed as llTag,
 * plus an ImageView and a TextView. Construction normally goes through inflate, then bind. bind
 * looks up iv_icon before tv_tag and stops at the first one missing, so the error names exactly
 * that view.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

/**
 * 视图绑定类 用于直接关联布局文件中的控件
 */
public final class ItemRewardTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView when built by bind, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag;

  public ItemRewardTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTag = llTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从LayoutInflater加载布局并创建绑定对象
   */
  @NonNull
  public static ItemRewardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static ItemRewardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; the root is added by the explicit addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static ItemRewardTagBinding bind(@NonNull View rootView) {
    // 通过findViewById寻找控件 根布局同时作为llTag
    int id = R.id.iv_icon;
    ImageView ivIcon = (ImageView) rootView.findViewById(id);
    if (ivIcon != null) {
      LinearLayout llTag = (LinearLayout) rootView;
      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag != null) {
        return new ItemRewardTagBinding(llTag, ivIcon, llTag, tvTag);
      }
    }
    // Reached when either lookup returns null; for example, a layout lacking tv_tag reports tv_tag
    // because id was reassigned before that lookup.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
