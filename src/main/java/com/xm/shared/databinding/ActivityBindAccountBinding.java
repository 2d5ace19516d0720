/*
 * Binds the views of the activity_bind_account layout: edit fields for account and name, text
 * views for their hints, a general hint, a submit control and a title. There is no action bar.
 * inflate builds the layout, and bind looks up the seven children by id, failing on the first
 * missing one. It then wraps them with the ConstraintLayout root.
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

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatTextView accountHint;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView nameHint;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  public ActivityBindAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText accountEdit, @NonNull AppCompatEditText nameEdit,
      @NonNull AppCompatTextView accountHint, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView nameHint, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.nameEdit = nameEdit;
    this.accountHint = accountHint;
    this.hint = hint;
    this.nameHint = nameHint;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives a detached root with no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand instead of by the inflater, so the binding is built from
    // the inflated root itself. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before every lookup so the exit path can name whichever view was not found.
      id = R.id.et_account;
      AppCompatEditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      AppCompatTextView accountHint = rootView.findViewById(id);
      if (accountHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      AppCompatTextView nameHint = rootView.findViewById(id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after all seven children were found.
      return new ActivityBindAccountBinding((ConstraintLayout) rootView, accountEdit, nameEdit,
          accountHint, hint, nameHint, submit, title);
    }
    // getResourceName gives package:type/name. For example, it ends in id/tv_submit when the
    // submit view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
