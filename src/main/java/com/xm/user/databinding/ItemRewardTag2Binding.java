/*
 * Wraps the item_reward_tag_2 layout, whose LinearLayout root doubles as llTag, with one ImageView
 * and one TextView child. inflate inflates the root detached, optionally adds it to the given
 * parent, then calls bind. bind finds iv_icon, then tv_tag, and either returns a fully populated
 * instance or throws naming the missing ID.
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
public final class ItemRewardTag2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same LinearLayout as rootView when the instance comes from bind.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag;

  public ItemRewardTag2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemRewardTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static ItemRewardTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_reward_tag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static ItemRewardTag2Binding bind(@NonNull View rootView) {
    // 通过findViewById寻找控件 根布局同时作为llTag
    int id = R.id.iv_icon;
    ImageView ivIcon = (ImageView) rootView.findViewById(id);
    if (ivIcon != null) {
      // The cast runs only after iv_icon is found, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout llTag = (LinearLayout) rootView;
      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag != null) {
        return new ItemRewardTag2Binding(llTag, ivIcon, llTag, tvTag);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
