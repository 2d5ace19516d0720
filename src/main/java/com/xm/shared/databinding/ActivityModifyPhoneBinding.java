/*
 * Binds the modify-phone screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_modify_phone, then bind looks up six required children under the root and
 * passes them, with the root cast to ConstraintLayout, to the constructor. Callers either inflate
 * a fresh tree or call bind on a tree they already hold. Either way every field is set once and
 * never changes, and a missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText etCodeNew;

  @NonNull
  public final AppCompatEditText etPhoneNew;

  @NonNull
  public final AppCompatTextView tvCodeNew;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull AppCompatEditText etCodeNew,
      @NonNull AppCompatEditText etPhoneNew, @NonNull AppCompatTextView tvCodeNew,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etCodeNew = etCodeNew;
    this.etPhoneNew = etPhoneNew;
    this.tvCodeNew = tvCodeNew;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done
    // separately below so the method can hand the root itself to bind, since inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Children are looked up in this order, and id always holds the last one tried, so the first
    // absent view is the one reported. For example, if etPhoneNew is missing, id is
    // R.id.etPhoneNew when the break lands below, and tvCodeNew is never searched.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.etCodeNew;
      AppCompatEditText etCodeNew = rootView.findViewById(id);
      if (etCodeNew == null) {
        break missingId;
      }

      id = R.id.etPhoneNew;
      AppCompatEditText etPhoneNew = rootView.findViewById(id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.tvCodeNew;
      AppCompatTextView tvCodeNew = rootView.findViewById(id);
      if (tvCodeNew == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, actionBar, etCodeNew,
          etPhoneNew, tvCodeNew, tvPhone, tvSubmit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
