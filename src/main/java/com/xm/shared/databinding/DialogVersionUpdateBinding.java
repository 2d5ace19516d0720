/*
 * Holds typed references to the title, hint, ok and cancel text views and two divider views of the
 * dialog_version_update layout. The inflate overloads produce the view tree and delegate to bind.
 * bind checks each required id in turn and constructs the holder only when all six are found. If
 * any is absent, it throws a NullPointerException carrying that view's resource name.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  public DialogVersionUpdateBinding(@NonNull ConstraintLayout root, @NonNull TextView cancel,
      @NonNull TextView hint, @NonNull View horizontalLine, @NonNull TextView ok,
      @NonNull TextView title, @NonNull View verticalLine) {
    this.root = root;
    this.cancel = cancel;
    this.hint = hint;
    this.horizontalLine = horizontalLine;
    this.ok = ok;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Example: when horizontal_line is missing, id is left at R.id.horizontal_line. cancel and
    // hint were already resolved, and ok, title and vertical_line are skipped.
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

      // Both dividers are typed as plain View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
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

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, cancel, hint,
          horizontalLine, ok, title, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
