/*
 * Binds the reputation-help dialog, whose ConstraintLayout root holds a title, content and hint
 * texts, a line view and an OK text; there is no editable field and no cancel view. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind, which resolves
 * the five children by ID and throws at the first missing one instead of returning a partly filled
 * object.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class DialogLawyerReputationHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  public DialogLawyerReputationHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView hint, @NonNull View line,
      @NonNull TextView okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.hint = hint;
    this.line = line;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerReputationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerReputationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lawyer_reputation_help, parent, false);
    // parent must be non-null in this branch, because it receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerReputationHelpBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order content, hint, line, OK button, title; id always holds the ID being
    // searched, so after a break it names the missing view.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Example: with all five views found the block returns here and the throw below is never
      // reached; the root must be a ConstraintLayout or the cast fails.
      return new DialogLawyerReputationHelpBinding((ConstraintLayout) rootView, content, hint, line,
          okButton, title);
    }
    // Reached only through a break; getResourceName gives the readable name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
