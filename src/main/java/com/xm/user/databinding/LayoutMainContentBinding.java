/*
 * Binds the layout_main_content layout: a RelativeLayout root holding a BottomNavigationView and a
 * NoScrollViewPager. inflate builds the root detached, adds it to the parent only on request, and
 * passes it to bind. bind finds bottom_navigation before view_pager and throws naming whichever ID
 * is absent first.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xm.common.util.NoScrollViewPager;
import com.xm.user.R;

/**
 * 视图绑定类 用于直接关联布局文件中的控件
 */
public final class LayoutMainContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Typed as NoScrollViewPager from the common util package, so the view under view_pager must be
   * that class or the cast in bind fails.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  public LayoutMainContentBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 从LayoutInflater加载布局并创建绑定对象
   */
  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root layout params from parent. addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // 通过findViewById寻找控件 缺少控件时抛出异常
    int id = R.id.bottom_navigation;
    BottomNavigationView bottomNavigation = (BottomNavigationView) rootView.findViewById(id);
    if (bottomNavigation != null) {
      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager != null) {
        // The root cast happens last, so a non-RelativeLayout root surfaces as ClassCastException
        // only after both children are found.
        return new LayoutMainContentBinding((RelativeLayout) rootView, bottomNavigation, viewPager);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
