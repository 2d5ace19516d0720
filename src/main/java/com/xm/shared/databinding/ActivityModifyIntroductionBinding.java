/*
 * Binds the introduction editing layout: an action bar, an AppCompatEditText for content, a
 * personal profile AppCompatTextView, a length TextView and a submit AppCompatTextView under a
 * ConstraintLayout root. inflate creates the tree from R.layout.activity_modify_introduction, and
 * bind finds the five children by id in that order. The first absent child aborts bind with a
 * NullPointerException carrying its resource name, so bind never returns a binding with null
 * fields.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityModifyIntroductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView personalProfile;

  /**
   * Declared as TextView, while the feedback layout's tv_length field is an AppCompatTextView; the
   * variable type decides the cast applied when the view is looked up.
   */
  @NonNull
  public final TextView tvLength;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActivityModifyIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatTextView personalProfile, @NonNull TextView tvLength,
      @NonNull AppCompatTextView tvSubmit) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.etContent = etContent;
    this.personalProfile = personalProfile;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityModifyIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_modify_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyIntroductionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // This layout uses the id etContent, a separate R.id constant from the et_content used by
      // the feedback layout.
      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.personal_profile;
      AppCompatTextView personalProfile = rootView.findViewById(id);
      if (personalProfile == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityModifyIntroductionBinding((ConstraintLayout) rootView, actionBar,
          etContent, personalProfile, tvLength, tvSubmit);
    }
    // id still holds the last constant assigned before the break. For example, a missing
    // personal_profile leaves R.id.personal_profile, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
