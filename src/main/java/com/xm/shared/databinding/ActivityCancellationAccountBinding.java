/*
 * Binds the views of the activity_cancellation_account layout: an action bar, a check box, an
 * icon, an agreement text, a description, three hint lines, a submit control and a plain view.
 * inflate builds the layout and passes its root to bind. bind finds the ten children by id in
 * constructor order and stops at the first missing one with a NullPointerException naming it. The
 * ConstraintLayout root is what getRoot returns.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityCancellationAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView icon;

  /**
   * This is a plain TextView, unlike the other text fields, which are AppCompatTextView. bind
   * requires the layout's tv_agreement to be a TextView or subclass.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * Held only as View, so callers get no type-specific methods without a cast.
   */
  @NonNull
  public final View view;

  public ActivityCancellationAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull CheckBox check, @NonNull ImageView icon,
      @NonNull TextView agreement, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull AppCompatTextView submit, @NonNull View view) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.check = check;
    this.icon = icon;
    this.agreement = agreement;
    this.desc = desc;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.submit = submit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id tracks the current lookup so that a break leaves it holding the id of the absent view.
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The three hints are separate views, found as tv_hint_1 to tv_hint_3, and each is required.
      id = R.id.tv_hint_1;
      AppCompatTextView hint1 = rootView.findViewById(id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      AppCompatTextView hint2 = rootView.findViewById(id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      AppCompatTextView hint3 = rootView.findViewById(id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here, after all children
      // are present.
      return new ActivityCancellationAccountBinding((ConstraintLayout) rootView, actionBar, check,
          icon, agreement, desc, hint1, hint2, hint3, submit, view);
    }
    // Reached only through a break. For example, with tv_submit missing, the message ends in
    // id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
