/*
 * Binds the certification-years dialog: a ConstraintLayout root holding an editable content field,
 * an OK text and a title. inflate builds the layout and hands it to bind, which checks the three
 * children in the order content, OK button, title and throws on the first one absent, so a
 * returned object never has a null field.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class DialogLawyerCertificationYearsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  public DialogLawyerCertificationYearsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText content, @NonNull TextView okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerCertificationYearsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerCertificationYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lawyer_certification_years, parent, false);
    // With attachToParent true the parent must not be null, since the root is added to it here
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerCertificationYearsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // findViewById searches the root and its descendants; the result is taken as an EditText, so
      // a view with this ID of another type would fail with ClassCastException.
      EditText content = rootView.findViewById(id);
      if (content == null) {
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

      return new DialogLawyerCertificationYearsBinding((ConstraintLayout) rootView, content,
          okButton, title);
    }
    // Reached only by a break, with id holding the missing view's ID; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
