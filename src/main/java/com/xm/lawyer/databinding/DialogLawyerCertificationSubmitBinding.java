/*
 * Wraps the views of the certification-submit dialog layout in one object whose final fields hold
 * a ConstraintLayout root, a title, a content text, cancel and OK texts, and two divider views.
 * Both inflate overloads end in bind, which looks up each child by ID and either builds the object
 * with every field set or throws, so a caller never gets a partly filled instance.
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

public final class DialogLawyerCertificationSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  public DialogLawyerCertificationSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView content, @NonNull View horizontalLine,
      @NonNull TextView okButton, @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.okButton = okButton;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerCertificationSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is built without layout parameters from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerCertificationSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes can be resolved against
    // it; attaching is left to the step below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_lawyer_certification_submit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerCertificationSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its ID in id before searching, so a break out of this block leaves
    // id naming the first view that was not found; later views are not checked.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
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

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogLawyerCertificationSubmitBinding((ConstraintLayout) rootView, cancelButton,
          content, horizontalLine, okButton, title, verticalLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
