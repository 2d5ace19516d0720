/*
 * Binds the dialog_lawyer_certificate_failed layout: a title with an image, a content text, cancel
 * and OK buttons, and horizontal and vertical line views. inflate builds the layout and passes its
 * root to bind. bind finds the seven children by id, in order, and either returns the filled
 * object or throws, naming the first absent id. The constructor only stores references and checks
 * nothing.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class DialogLawyerCertificateFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView content;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final View verticalLine;

  public DialogLawyerCertificateFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView content, @NonNull View horizontalLine,
      @NonNull TextView okButton, @NonNull TextView title, @NonNull ImageView titleImage,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.okButton = okButton;
    this.title = title;
    this.titleImage = titleImage;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerCertificateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a container, and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerCertificateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; parent, if given, only supplies layout params here, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.dialog_lawyer_certificate_failed, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerCertificateFailedBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups; the block ends either in the return or in a break with id set to the lookup
    // that failed.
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

      // title and content are ids that other layouts here also use, but findViewById searches only
      // under rootView, so the match comes from this dialog's tree.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      // A view with id title_image that is not an ImageView makes this assignment throw
      // ClassCastException.
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogLawyerCertificateFailedBinding((ConstraintLayout) rootView, cancelButton,
          content, horizontalLine, okButton, title, titleImage, verticalLine);
    }
    // If only vertical_line is missing, the six earlier checks pass and the message ends in
    // id/vertical_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
