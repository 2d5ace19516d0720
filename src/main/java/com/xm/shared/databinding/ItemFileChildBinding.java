/*
 * Gives typed access to the views of the item_file_child layout. The inflate overloads build the
 * tree, and bind resolves its five required children by id, throwing NullPointerException for the
 * first one absent.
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

public final class ItemFileChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Set by bind to the root cast to ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView readFile;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public final TextView title;

  public ItemFileChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView readFile,
      @NonNull TextView timeSize, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.icon = icon;
    this.readFile = readFile;
    this.timeSize = timeSize;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; attaching, when asked, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_file_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup reassigns id first, so the error names the earliest absent view: if checkbox
      // exists and icon does not, id is R.id.icon when the block is left.
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.readFile;
      // A view under readFile that is not a TextView fails this assignment with
      // ClassCastException, not the null branch.
      TextView readFile = rootView.findViewById(id);
      if (readFile == null) {
        break missingId;
      }

      id = R.id.time_size;
      TextView timeSize = rootView.findViewById(id);
      if (timeSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemFileChildBinding((ConstraintLayout) rootView, checkbox, container, icon,
          readFile, timeSize, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
