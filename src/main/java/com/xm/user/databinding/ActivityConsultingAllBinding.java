/*
 * Binds the activity_consulting_all layout to its action bar, app bar layout, three text views, a
 * magic indicator, a view pager and three plain views. inflate builds the tree and hands it to
 * bind. bind resolves the ten ids one by one against the root and constructs the binding only
 * after every view is found. A missing id stops the sequence at that view and raises a
 * NullPointerException carrying the id's resource name.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityConsultingAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView intelligentSorting;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView newest;

  /**
   * view, viewHeight and viewTop are typed only as View. Any widget under those ids is accepted,
   * but only View methods are reachable through these fields.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  public ActivityConsultingAllBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull AppBarLayout appbarLayout, @NonNull TextView hot,
      @NonNull TextView intelligentSorting, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView newest, @NonNull View view, @NonNull View viewHeight,
      @NonNull ViewPager viewPager, @NonNull View viewTop) {
    this.root = root;
    this.actionBar = actionBar;
    this.appbarLayout = appbarLayout;
    this.hot = hot;
    this.intelligentSorting = intelligentSorting;
    this.magicIndicator = magicIndicator;
    this.newest = newest;
    this.view = view;
    this.viewHeight = viewHeight;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityConsultingAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. Attaching happens only
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_consulting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultingAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the constructor and goes to the error path. The
    // return inside the block is the only way to leave with a binding.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      // The variable's type fixes the cast findViewById performs. A view under appbar_layout that
      // is not an AppBarLayout throws ClassCastException instead of being reported as missing.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.intelligentSorting;
      TextView intelligentSorting = rootView.findViewById(id);
      if (intelligentSorting == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = rootView.findViewById(id);
      if (newest == null) {
        break missingId;
      }

      // The id named view is looked up like any other. findViewById returns the first match it
      // finds, checking the root itself and then its descendants.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = rootView.findViewById(id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The constructor arguments are positional and must follow the field order. Several share
      // the types TextView or View, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityConsultingAllBinding((ConstraintLayout) rootView, actionBar, appbarLayout,
          hot, intelligentSorting, magicIndicator, newest, view, viewHeight, viewPager, viewTop);
    }
    // Only the id of the first missing view is resolved. Any later lookups were never run, so
    // further missing views stay unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
