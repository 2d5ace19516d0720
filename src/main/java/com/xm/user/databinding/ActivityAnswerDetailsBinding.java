/*
 * Binds the activity_answer_details layout to the action bar, a rounded image view and six text
 * views. inflate creates the tree from that layout and passes its root to bind. bind resolves the
 * eight ids in sequence, recording the current id before each lookup, and builds the binding only
 * when none comes back null. If a view is missing, bind throws a NullPointerException that names
 * the first missing id, and no partial binding is produced.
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

/**
 * Each field is non-null and final once built, so callers can use any view without a null check
 * for as long as they hold the binding.
 */
public final class ActivityAnswerDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final CompatRoundedImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOptimization;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  public ActivityAnswerDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull CompatRoundedImageView ivIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOptimization, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
    this.root = root;
    this.actionBar = actionBar;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOptimization = tvOptimization;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // Attaching is left to the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and only the first failure is reported. If both tv_name
    // and tv_time were missing, the exception would name tv_name, because the break happens before
    // tv_time is checked.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findViewById infers its type from this variable. If the view under iv_icon is not a
      // CompatRoundedImageView, the assignment throws ClassCastException rather than reaching the
      // null check.
      CompatRoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_optimization;
      AppCompatTextView tvOptimization = rootView.findViewById(id);
      if (tvOptimization == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups have returned views. rootView must also
      // be a ConstraintLayout for the cast to succeed.
      return new ActivityAnswerDetailsBinding((ConstraintLayout) rootView, actionBar, ivIcon,
          tvContent, tvName, tvOptimization, tvSubmit, tvTime, tvType);
    }
    // id still holds the value set just before the failed lookup, so the resource name given here
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
