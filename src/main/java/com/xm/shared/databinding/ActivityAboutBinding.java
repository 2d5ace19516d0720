/*
 * Gives typed access to the views of the activity_about layout: an action bar, the privacy and
 * user agreement rows, and two text views. inflate builds the layout and passes its root to bind.
 * bind looks up each required child by id and fails on the first one absent. The root must be a
 * ConstraintLayout.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ConstraintLayout privacyItem;

  @NonNull
  public final ConstraintLayout userAgreementItem;

  @NonNull
  public final AppCompatTextView privacyImage;

  @NonNull
  public final AppCompatTextView userImage;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
      @NonNull ConstraintLayout privacyItem, @NonNull ConstraintLayout userAgreementItem,
      @NonNull AppCompatTextView privacyImage, @NonNull AppCompatTextView userImage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.privacyItem = privacyItem;
    this.userAgreementItem = userAgreementItem;
    this.privacyImage = privacyImage;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflation, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.action_bar;
      // ActionBar here is the project's own view class from com.xm.shared.util, not the platform
      // action bar.
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      ConstraintLayout privacyItem = rootView.findViewById(id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      ConstraintLayout userAgreementItem = rootView.findViewById(id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.privacy_image;
      // privacyImage and userImage are looked up as AppCompatTextView. The layout must declare
      // them as that type or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView privacyImage = rootView.findViewById(id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatTextView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, actionBar, privacyItem,
          userAgreementItem, privacyImage, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
