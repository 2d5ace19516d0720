/*
 * Binds the modify-phone dialog: a ConstraintLayout root with a title, an editable content field
 * and cancel and OK texts. inflate inflates the layout without attaching, attaches it to the
 * parent only if asked, then calls bind; bind fetches the four children by ID and throws a
 * NullPointerException naming the first missing one, so no instance with a null field is returned.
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

public final class DialogLawyerModifyPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as EditText, so the layout view with this ID must be an EditText or the lookup fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  public DialogLawyerModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull EditText content, @NonNull TextView okButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static DialogLawyerModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.dialog_lawyer_modify_phone, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, content, OK button, title; the first null breaks out with
    // id naming it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogLawyerModifyPhoneBinding((ConstraintLayout) rootView, cancel, content,
          okButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
