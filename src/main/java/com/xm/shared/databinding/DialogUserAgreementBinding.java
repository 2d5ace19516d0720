/*
 * Holds typed references to the six child views of the dialog_user_agreement layout: four text
 * views for labels and buttons, one image view, and a title. inflate creates the tree and hands it
 * to bind, which resolves each id in the order the fields are declared. bind then returns a holder
 * or throws with the resource name of the first absent view. Callers reach the children through
 * the final fields and the tree through getRoot.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView protection;

  @NonNull
  public final TextView title;

  public DialogUserAgreementBinding(@NonNull ConstraintLayout root, @NonNull TextView cancel,
      @NonNull TextView hint, @NonNull TextView hintTitle, @NonNull TextView ok,
      @NonNull ImageView protection, @NonNull TextView title) {
    this.root = root;
    this.cancel = cancel;
    this.hint = hint;
    this.hintTitle = hintTitle;
    this.ok = ok;
    this.protection = protection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. Attachment happens only through addView, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Example: if ok is absent, the break leaves id at R.id.ok. By then cancel, hint and hintTitle
    // have been found, and protection and title are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.protection;
      ImageView protection = rootView.findViewById(id);
      if (protection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogUserAgreementBinding((ConstraintLayout) rootView, cancel, hint, hintTitle,
          ok, protection, title);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
