/*
 * Binds the views of the activity_about_us layout: an action bar, three row containers for phone,
 * users and version, an icon and four text views. inflate creates the layout and passes its root
 * to bind. bind resolves the nine children in declaration order and throws on the first absent
 * one, naming its id. The root is held as the ConstraintLayout that getRoot returns.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout usersLayout;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView usersText;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Stores the given views as they are, with no lookup or check here. Callers other than bind must
   * pass the matching views themselves.
   */
  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
      @NonNull ConstraintLayout phoneLayout, @NonNull ConstraintLayout usersLayout,
      @NonNull ConstraintLayout versionLayout, @NonNull ImageView icon,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatTextView usersText, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.phoneLayout = phoneLayout;
    this.usersLayout = usersLayout;
    this.versionLayout = versionLayout;
    this.icon = icon;
    this.desc = desc;
    this.phoneText = phoneText;
    this.usersText = usersText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the inflater returns
    // the root view itself, which is then added to parent. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first failing one
      // decides which id the exception names. For example, if both cl_phone and tv_version are
      // missing, only cl_phone is reported.
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.cl_users;
      ConstraintLayout usersLayout = rootView.findViewById(id);
      if (usersLayout == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_users;
      AppCompatTextView usersText = rootView.findViewById(id);
      if (usersText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, actionBar, phoneLayout,
          usersLayout, versionLayout, icon, desc, phoneText, usersText, versionText);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failing id can be read from its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
