/*
 * Binds the views of the user_fragment_home_old layout to typed final fields, so callers reach
 * them without their own lookups. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up nine child views by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. After a successful bind, rootView and contentLayout refer
 * to the same LinearLayout instance.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.common.util.banner.BannerPager;
import com.xm.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserFragmentHomeOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerPager banner;

  /**
   * bind does not look this up as a child. It fills it with the root view cast to LinearLayout, so
   * it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDocumentContract;

  @NonNull
  public final TextView tvFindLawyer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRewardConsultation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references as given, without checks. contentLayout comes last in the parameter
   * list, though it sits before magicIndicator among the fields.
   */
  public UserFragmentHomeOldBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerPager banner,
      @NonNull MagicIndicator magicIndicator, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvDocumentContract, @NonNull TextView tvFindLawyer,
      @NonNull TextView tvLocation, @NonNull TextView tvRewardConsultation,
      @NonNull ViewPager viewPager, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.magicIndicator = magicIndicator;
    this.swipeRefresh = swipeRefresh;
    this.tvDocumentContract = tvDocumentContract;
    this.tvFindLawyer = tvFindLawyer;
    this.tvLocation = tvLocation;
    this.tvRewardConsultation = tvRewardConsultation;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent can still supply layout params
    // while attaching happens by hand below. A caller passing true must give a non-null parent,
    // because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.user_fragment_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentHomeOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id at the view that failed.
    // For example, if R.id.swipeRefresh is absent, the first three lookups succeed, id becomes
    // R.id.swipeRefresh, findViewById returns null, and control jumps past the block to the
    // message lookup.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvDocumentContract;
      TextView tvDocumentContract = rootView.findViewById(id);
      if (tvDocumentContract == null) {
        break missingId;
      }

      id = R.id.tvFindLawyer;
      TextView tvFindLawyer = rootView.findViewById(id);
      if (tvFindLawyer == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRewardConsultation;
      TextView tvRewardConsultation = rootView.findViewById(id);
      if (tvRewardConsultation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root serves as contentLayout. The cast, like the one in the constructor call, throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new UserFragmentHomeOldBinding((LinearLayout) rootView, appBarLayout, banner,
          magicIndicator, swipeRefresh, tvDocumentContract, tvFindLawyer, tvLocation,
          tvRewardConsultation, viewPager, contentLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
