/*
 * Binds the consulting-failure dialog layout: a RelativeLayout root with a hint text view and a
 * submit text view. inflate builds the view tree and passes it to bind, which finds both text
 * views by id and throws a NullPointerException naming the first one missing.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

@SuppressWarnings("all")
public final class DialogConsultingFailureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public DialogConsultingFailureBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvSubmit) {
    this.root = root;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogConsultingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_consulting_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultingFailureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: if only tv_submit is missing the message ends with
    // id/tv_submit, and if both are missing it names tv_hint.
    missingId: {
      id = R.id.tv_hint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog root is not a RelativeLayout.
      return new DialogConsultingFailureBinding((RelativeLayout) rootView, tvHint, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
