/*
 * Binds the login screen layout, whose SafeConstraintLayout root holds a back view, an image and a
 * FragmentContainerView. inflate builds the tree from R.layout.activity_login. bind then finds
 * back, fragment and img_back by id in that order, throwing with the name of the first missing id.
 * No action bar is looked up for this screen.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.xm.common.ui.view.SafeConstraintLayout;
import com.xm.shared.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final SafeConstraintLayout root;

  /**
   * Typed as plain View, so a view of any class with the back id satisfies bind.
   */
  @NonNull
  public final View back;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView imgBack;

  public ActivityLoginBinding(@NonNull SafeConstraintLayout rootView, @NonNull View back,
      @NonNull FragmentContainerView fragment, @NonNull ImageView imgBack) {
    this.root = rootView;
    this.back = back;
    this.fragment = fragment;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public SafeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment;
      // The FragmentContainerView is only located here; this binding does not set which fragment
      // it hosts.
      FragmentContainerView fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root view must be a SafeConstraintLayout; any other root class throws
      // ClassCastException on this cast.
      return new ActivityLoginBinding((SafeConstraintLayout) rootView, back, fragment, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
