/*
 * Finds the title, content, checkbox and two buttons of dialog_common_request once, in bind, and
 * keeps them as fields so callers skip findViewById. Both inflate overloads end in bind. bind
 * throws if any of the five views is absent, so a binding that exists always has all of them.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xm.shared.R;

/**
 * Holds the views of the dialog_common_request layout; every field is set once by bind and is never null.
 */
public final class DialogCommonRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  public DialogCommonRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView content, @NonNull CheckBox checkbox, @NonNull TextView cancelButton, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
    this.checkbox = checkbox;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its layout parameters are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take its layout parameters from that
    // container. attachToParent true needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_common_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break therefore leaves id at the first view
    // that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast.
      return new DialogCommonRequestBinding((LinearLayout) rootView, title, content, checkbox, cancelButton, okButton);
    }
    // getResourceName returns the full package:type/name form, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
