/*
 * Collects the views of the user_fragment_home layout into typed fields: a LinearLayout root,
 * exposed both as rootView and as contentLayout, plus fifteen typed children and one plain View.
 * inflate inflates the root without attaching it, adds it to the parent when asked, and hands it
 * to bind. bind looks the sixteen IDs up one after another in nested checks and builds the
 * instance only when all are present. The first absent ID ends the chain and becomes the exception
 * message.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.common.util.banner.BannerPager;
import com.xm.user.R;

/**
 * 视图绑定类 用于直接关联布局文件中的控件
 */
public final class UserFragmentHomeBinding implements ViewBinding {
  /**
   * Same object as contentLayout when the instance comes from bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerPager banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView moreAnswers;

  @NonNull
  public final TextView moreLawyer;

  @NonNull
  public final RecyclerView recyclerViewAnswers;

  @NonNull
  public final RecyclerView recyclerViewLawyer;

  @NonNull
  public final TextView selectAnswers;

  @NonNull
  public final TextView selectLawyer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike llTop, which is a plain LinearLayout. The
   * layout must use the matching class under each ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat top;

  @NonNull
  public final TextView tvConsultationSelected;

  @NonNull
  public final TextView tvDocumentContract;

  @NonNull
  public final TextView tvFindLawyer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRewardConsultation;

  /**
   * Not a child: bind assigns the root LinearLayout here, so for instances from bind it equals
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as plain View, so bind accepts any view class under view_top_line without casting.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * Takes rootView and contentLayout separately, though bind passes the same object for both.
   * Argument order must match the field list, because many parameters share the TextView type and
   * a swap would not be caught by the compiler.
   */
  public UserFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerPager banner,
      @NonNull LinearLayout llTop,
      @NonNull TextView moreAnswers, @NonNull TextView moreLawyer,
      @NonNull RecyclerView recyclerViewAnswers, @NonNull RecyclerView recyclerViewLawyer,
      @NonNull TextView selectAnswers, @NonNull TextView selectLawyer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayoutCompat top,
      @NonNull TextView tvConsultationSelected, @NonNull TextView tvDocumentContract,
      @NonNull TextView tvFindLawyer, @NonNull TextView tvLocation,
      @NonNull TextView tvRewardConsultation, @NonNull LinearLayout contentLayout,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTop = llTop;
    this.moreAnswers = moreAnswers;
    this.moreLawyer = moreLawyer;
    this.recyclerViewAnswers = recyclerViewAnswers;
    this.recyclerViewLawyer = recyclerViewLawyer;
    this.selectAnswers = selectAnswers;
    this.selectLawyer = selectLawyer;
    this.swipeRefresh = swipeRefresh;
    this.top = top;
    this.tvConsultationSelected = tvConsultationSelected;
    this.tvDocumentContract = tvDocumentContract;
    this.tvFindLawyer = tvFindLawyer;
    this.tvLocation = tvLocation;
    this.tvRewardConsultation = tvRewardConsultation;
    this.contentLayout = contentLayout;
    this.viewTopLine = viewTopLine;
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
  public static UserFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater加载布局 可指定父布局和是否挂载
   */
  @NonNull
  public static UserFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The explicit addView below attaches
    // the root, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已加载好的根视图 初始化控件绑定
   */
  @NonNull
  public static UserFragmentHomeBinding bind(@NonNull View rootView) {
    // 通过findViewById逐个寻找控件 根布局同时作为contentLayout
    int id = R.id.banner;
    // Each lookup first stores its ID in id, so when one returns null, the value left in id names
    // that view at the bottom of the method.
    BannerPager banner = (BannerPager) rootView.findViewById(id);
    if (banner != null) {
      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop != null) {
        id = R.id.moreAnswers;
        TextView moreAnswers = (TextView) rootView.findViewById(id);
        if (moreAnswers != null) {
          id = R.id.moreLawyer;
          TextView moreLawyer = (TextView) rootView.findViewById(id);
          if (moreLawyer != null) {
            id = R.id.recyclerViewAnswers;
            RecyclerView recyclerViewAnswers = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewAnswers != null) {
              id = R.id.recyclerViewLawyer;
              RecyclerView recyclerViewLawyer = (RecyclerView) rootView.findViewById(id);
              if (recyclerViewLawyer != null) {
                id = R.id.selectAnswers;
                TextView selectAnswers = (TextView) rootView.findViewById(id);
                if (selectAnswers != null) {
                  id = R.id.selectLawyer;
                  TextView selectLawyer = (TextView) rootView.findViewById(id);
                  if (selectLawyer != null) {
                    id = R.id.swipeRefresh;
                    // Like the other children, swipeRefresh is resolved only by ID. findViewById
                    // searches the whole subtree, so bind checks that each ID exists somewhere
                    // under the root, not how the views are nested.
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
                    if (swipeRefresh != null) {
                      id = R.id.top;
                      LinearLayoutCompat top = (LinearLayoutCompat) rootView.findViewById(id);
                      if (top != null) {
                        id = R.id.tvConsultationSelected;
                        TextView tvConsultationSelected = (TextView) rootView.findViewById(id);
                        if (tvConsultationSelected != null) {
                          id = R.id.tvDocumentContract;
                          TextView tvDocumentContract = (TextView) rootView.findViewById(id);
                          if (tvDocumentContract != null) {
                            id = R.id.tvFindLawyer;
                            TextView tvFindLawyer = (TextView) rootView.findViewById(id);
                            if (tvFindLawyer != null) {
                              id = R.id.tvLocation;
                              TextView tvLocation = (TextView) rootView.findViewById(id);
                              if (tvLocation != null) {
                                id = R.id.tvRewardConsultation;
                                TextView tvRewardConsultation = (TextView) rootView.findViewById(id);
                                if (tvRewardConsultation != null) {
                                  // The root cast comes after fifteen lookups, so a root that is
                                  // not a LinearLayout throws ClassCastException only once those
                                  // children are all found.
                                  LinearLayout contentLayout = (LinearLayout) rootView;
                                  id = R.id.view_top_line;
                                  View viewTopLine = rootView.findViewById(id);
                                  if (viewTopLine != null) {
                                    // contentLayout is passed twice, first as rootView and again
                                    // as contentLayout, so both fields share one view.
                                    return new UserFragmentHomeBinding(contentLayout, banner, llTop,
                                        moreAnswers, moreLawyer, recyclerViewAnswers,
                                        recyclerViewLawyer, selectAnswers, selectLawyer,
                                        swipeRefresh, top, tvConsultationSelected,
                                        tvDocumentContract, tvFindLawyer, tvLocation,
                                        tvRewardConsultation, contentLayout, viewTopLine);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: a layout with every view up to tvLocation but no tvRewardConsultation leaves id as
    // R.id.tvRewardConsultation, and the NullPointerException message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
