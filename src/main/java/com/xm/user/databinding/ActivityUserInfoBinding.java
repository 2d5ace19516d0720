/*
 * Holds typed references to the user info screen: an action bar, five ConstraintLayout containers,
 * a rounded icon image and five text views. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves all twelve
 * children by id in declaration order and returns a binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.ui.view.CompatRoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

@SuppressWarnings("all")
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clCancellationAccount;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * Because this field is typed CompatRoundedImageView, the view at iv_icon must be that class or
   * a subclass, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CompatRoundedImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCancellationAccount;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Arguments of the same type sit next to each other, so swapping two ConstraintLayout or text
   * view arguments still compiles but fills the wrong fields; bind passes them in declaration
   * order.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout root, @NonNull ActionBar actionBar,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clCancellationAccount,
      @NonNull ConstraintLayout clIcon, @NonNull ConstraintLayout clNickName,
      @NonNull ConstraintLayout clPhone, @NonNull CompatRoundedImageView ivIcon,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvCancellationAccount,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSubmit) {
    this.root = root;
    this.actionBar = actionBar;
    this.clAboutUs = clAboutUs;
    this.clCancellationAccount = clCancellationAccount;
    this.clIcon = clIcon;
    this.clNickName = clNickName;
    this.clPhone = clPhone;
    this.ivIcon = ivIcon;
    this.tvAbout = tvAbout;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached by hand below, so parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out, so if both cl_phone and tv_phone
    // are absent the message names cl_phone.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_about_us;
      ConstraintLayout clAboutUs = rootView.findViewById(id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_cancellation_account;
      ConstraintLayout clCancellationAccount = rootView.findViewById(id);
      if (clCancellationAccount == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      ConstraintLayout clIcon = rootView.findViewById(id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.cl_nick_name;
      ConstraintLayout clNickName = rootView.findViewById(id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CompatRoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      AppCompatTextView tvCancellationAccount = rootView.findViewById(id);
      if (tvCancellationAccount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned a view.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, actionBar, clAboutUs,
          clCancellationAccount, clIcon, clNickName, clPhone, ivIcon, tvAbout,
          tvCancellationAccount, tvNickName, tvPhone, tvSubmit);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
