/*
 * Wraps the user_fragment_home_list layout: a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the root detached, attaches it to the parent when
 * requested, and calls bind. bind finds recyclerView, then refreshLayout, and throws naming the
 * first missing ID.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.user.R;

/**
 * 视图绑定类 用于直接关联布局文件中的控件
 */
public final class UserFragmentHomeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public UserFragmentHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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
  public static UserFragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static UserFragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root joins parent through addView
    // below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static UserFragmentHomeListBinding bind(@NonNull View rootView) {
    // 通过findViewById寻找控件 缺少控件时抛出异常
    int id = R.id.recyclerView;
    // findViewById searches the whole subtree, so recyclerView may sit inside refreshLayout or
    // beside it; only its presence and class are checked.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
    if (recyclerView != null) {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout != null) {
        // The root is cast last, so a non-LinearLayout root throws ClassCastException only after
        // both children are found.
        return new UserFragmentHomeListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
      }
    }
    // If refreshLayout is absent, id holds R.id.refreshLayout and the message names it.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
