/*
 * Gives typed access to eight child views of activity_lawyer_service plus its ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, which finds each view by id in turn.
 * bind then either constructs the binding or throws naming the first missing id. All fields are
 * final and set once in the constructor.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityLawyerServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * bgIcon and ivService are plain ImageView while icon is a RoundedImageView. The result of
   * findViewById is assigned to these types, so the layout must declare matching classes or the
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * Assigns the arguments as given with no checks; only bind guarantees none of them is null.
   */
  public ActivityLawyerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ImageView bgIcon, @NonNull RoundedImageView icon,
      @NonNull ImageView ivService, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull View view, @NonNull View viewBg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bgIcon = bgIcon;
    this.icon = icon;
    this.ivService = ivService;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and attaching is done by hand
   * afterwards, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityLawyerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lawyer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block with id still naming the missing view,
   * skipping the return. Example: a layout without view_bg passes the first seven checks and
   * reports view_bg.
   */
  @NonNull
  public static ActivityLawyerServiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bg_icon;
      ImageView bgIcon = rootView.findViewById(id);
      if (bgIcon == null) {
        break missingId;
      }

      // The field icon is matched to the id iv_icon, not to an id named icon.
      id = R.id.iv_icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded, so
      // a wrong root type shows up after all children are found.
      return new ActivityLawyerServiceBinding((ConstraintLayout) rootView, actionBar, bgIcon, icon,
          ivService, tvName, tvSubmit, view, viewBg);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
