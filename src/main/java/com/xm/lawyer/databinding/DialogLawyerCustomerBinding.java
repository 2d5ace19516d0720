/*
 * Holds the customer dialog's views, an image and a save text inside a ConstraintLayout root.
 * Callers get an instance from inflate, which inflates the layout and optionally adds it to a
 * parent, or from bind on an existing view; bind throws a NullPointerException naming the first
 * missing child instead of returning a partial object.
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

public final class DialogLawyerCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView save;

  public DialogLawyerCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.image = image;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it never attaches; the add happens below, and parent
    // serves here only to supply layout parameters.
    View root = inflater.inflate(R.layout.dialog_lawyer_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerCustomerBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing, save is never looked up, and id still names image when the block is
    // left.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new DialogLawyerCustomerBinding((ConstraintLayout) rootView, image, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
