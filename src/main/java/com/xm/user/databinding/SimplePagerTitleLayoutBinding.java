/*
 * Holds the simple_pager_title_layout views: a LinearLayout root with two TextViews found by count
 * and title. inflate inflates the root detached, optionally attaches it to the parent, and calls
 * bind. bind returns only when both lookups succeed and otherwise throws naming the first missing
 * ID.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

/**
 * 视图绑定类 用于直接关联布局文件中的控件
 */
public final class SimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  public SimplePagerTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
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
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static SimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
    // 通过findViewById寻找控件 缺少控件时抛出异常
    int id = R.id.count;
    TextView count = (TextView) rootView.findViewById(id);
    if (count != null) {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title != null) {
        // The root is cast to LinearLayout only after both TextViews are found.
        return new SimplePagerTitleLayoutBinding((LinearLayout) rootView, count, title);
      }
    }
    // If count is missing, id is still R.id.count, so title is never looked up and the message
    // names count.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
