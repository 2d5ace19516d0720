/*
 * Binds the activity_complaint layout under a ConstraintLayout root. Its required children are
 * three AppCompatEditText inputs, three hint texts, a submit text view and an ActionBar. Callers
 * either inflate through one of the overloads or bind an existing tree. bind looks up each id in
 * turn and throws a NullPointerException naming the first one absent, so an instance returned by
 * bind has all eight fields set.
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

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * The field names drop the et_ prefix of their ids: content, name and phone come from
   * et_content, et_name and et_phone.
   */
  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phone;

  /**
   * The hint ids have an underscore before the digit, as in tv_hint_1, while the fields do not, as
   * in tvHint1.
   */
  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final AppCompatTextView tvHint3;

  /**
   * Keeps the tv_ prefix of its id, tv_submit, unlike the submit field in the charge and
   * case-detail bindings.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull AppCompatEditText content,
      @NonNull AppCompatEditText name, @NonNull AppCompatEditText phone,
      @NonNull AppCompatTextView tvHint1, @NonNull AppCompatTextView tvHint2,
      @NonNull AppCompatTextView tvHint3, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.name = name;
    this.phone = phone;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than parent.
    // Attaching is then done explicitly, and for that parent must be non-null.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Three lookups use near-identical ids. A renamed hint id fails here with its own name, for
      // example tv_hint_2, rather than the name of its neighbour.
      id = R.id.tv_hint_1;
      AppCompatTextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      AppCompatTextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      AppCompatTextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout. The argument order must
      // match the constructor, because content, name and phone all share one type.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, actionBar, content, name,
          phone, tvHint1, tvHint2, tvHint3, tvSubmit);
    }
    // If et_name and et_phone were both absent, the message would name et_name, because it is
    // checked before et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
