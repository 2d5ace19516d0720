/*
 * Binds the dialog_lawyer_certification_introduction layout: a title, an editable content field
 * and an OK button. inflate builds the layout and passes its root to bind. bind finds the three
 * children by id and either returns the object or throws, naming the first absent id.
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

public final class DialogLawyerCertificationIntroductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike content in the certificate-failed dialog, this view is an EditText, so a TextView with
   * this id would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  public DialogLawyerCertificationIntroductionBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLawyerCertificationIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerCertificationIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.dialog_lawyer_certification_introduction, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerCertificationIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // If content is missing, the break happens at the first check and no later lookup runs.
    missingId: {
      id = R.id.content;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogLawyerCertificationIntroductionBinding((ConstraintLayout) rootView, content,
          okButton, title);
    }
    // getResourceName gives the full package:id/entry name of the id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
