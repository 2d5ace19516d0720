/*
 * Binds the user_fragment_msg layout so that code can reach its nineteen child views as typed
 * final fields instead of repeated ID lookups. inflate builds the view tree and passes its root to
 * bind. bind finds each child in a fixed order and builds the holder only after all of them are
 * found. Several fields use module or library view types (ActionBar, MyEditText,
 * CompatRoundedImageView, SmartRefreshLayout), so the layout must declare those classes under
 * those IDs. A missing view ends binding with a NullPointerException naming the first absent ID.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.shared.R;
import com.xm.shared.ui.view.CompatRoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.shared.util.MyEditText;

/**
 * Holds one final reference per bound view plus the root; none is reassigned after construction,
 * so a binding describes one inflated tree for its whole life.
 */
public final class UserFragmentMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the module's own ActionBar class, so the view under action_bar must be that class or
   * a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final CompatRoundedImageView ivMsgIcon;

  @NonNull
  public final CompatRoundedImageView ivMsgService;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final MyEditText myEtSearch;

  /**
   * recyclerView and recyclerViewSearch are two distinct RecyclerView instances found under
   * separate IDs, and each is configured on its own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMsgBadge;

  @NonNull
  public final TextView tvMsgBadgeService;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgContentService;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTimeService;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Stores the references as passed, without checks; bind is the path that guarantees none is
   * null, so direct callers must supply non-null views themselves.
   */
  public UserFragmentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clSystem, @NonNull CompatRoundedImageView ivMsgIcon,
      @NonNull CompatRoundedImageView ivMsgService, @NonNull LinearLayoutCompat llEmpty,
      @NonNull MyEditText myEtSearch, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMsgBadge, @NonNull TextView tvMsgBadgeService,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgContentService,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTimeService,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvNoData,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clService = clService;
    this.clSystem = clSystem;
    this.ivMsgIcon = ivMsgIcon;
    this.ivMsgService = ivMsgService;
    this.llEmpty = llEmpty;
    this.myEtSearch = myEtSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.refreshLayout = refreshLayout;
    this.tvMsgBadge = tvMsgBadge;
    this.tvMsgBadgeService = tvMsgBadgeService;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgContentService = tvMsgContentService;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTimeService = tvMsgTimeService;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNoData = tvNoData;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, then attached through addView only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that failed; lookups
    // go from action_bar first to tv_service_title last, so with several views absent the message
    // names the earliest one in this order.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = rootView.findViewById(id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      CompatRoundedImageView ivMsgIcon = rootView.findViewById(id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_service;
      CompatRoundedImageView ivMsgService = rootView.findViewById(id);
      if (ivMsgService == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // The ID is my_et_Search with a capital S; resource names are case-sensitive, so renaming it
      // in the layout requires changing this reference too.
      id = R.id.my_et_Search;
      MyEditText myEtSearch = rootView.findViewById(id);
      if (myEtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      // refreshLayout is typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so
      // a different widget under this ID makes this lookup throw ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_badge;
      TextView tvMsgBadge = rootView.findViewById(id);
      if (tvMsgBadge == null) {
        break missingId;
      }

      id = R.id.tv_msg_badge_service;
      TextView tvMsgBadgeService = rootView.findViewById(id);
      if (tvMsgBadgeService == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_content_service;
      TextView tvMsgContentService = rootView.findViewById(id);
      if (tvMsgContentService == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_service;
      TextView tvMsgTimeService = rootView.findViewById(id);
      if (tvMsgTimeService == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws before the holder exists.
      return new UserFragmentMsgBinding((ConstraintLayout) rootView, actionBar, clService,
          clSystem, ivMsgIcon, ivMsgService, llEmpty, myEtSearch, recyclerView, recyclerViewSearch,
          refreshLayout, tvMsgBadge, tvMsgBadgeService, tvMsgContent, tvMsgContentService,
          tvMsgTime, tvMsgTimeService, tvMsgTitle, tvNoData, tvServiceTitle);
    }
    // getResourceName reports the failed ID by its resource name, for example tv_no_data, rather
    // than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
