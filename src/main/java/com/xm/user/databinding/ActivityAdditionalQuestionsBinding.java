/*
 * Binds the activity_additional_questions layout to three typed views: the action bar, the content
 * edit text and the submit text. inflate creates the tree and hands it to bind. bind fetches each
 * view by id in a fixed order, stops at the first missing one, and builds the binding only when
 * all three are found.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityAdditionalQuestionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActivityAdditionalQuestionsBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatTextView tvSubmit) {
    this.root = root;
    this.actionBar = actionBar;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdditionalQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching is done by addView below, so
    // with attachToParent set to true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_additional_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, skipping both the
    // later lookups and the constructor call.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout. Otherwise this
      // throws ClassCastException instead of the missing-view error.
      return new ActivityAdditionalQuestionsBinding((ConstraintLayout) rootView, actionBar,
          etContent, tvSubmit);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
