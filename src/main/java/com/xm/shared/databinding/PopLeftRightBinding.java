/*
 * Binds pop_left_right, a ConstraintLayout root holding two RecyclerViews with IDs
 * recyclerViewLeft and recyclerViewRight. inflate creates the tree and bind resolves both lists by
 * ID, so callers get both or a NullPointerException naming the first that is absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class PopLeftRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  public PopLeftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight) {
    this.rootView = rootView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-derived layout parameters;
    // addView attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeftRightBinding bind(@NonNull View rootView) {
    // On breaking out of the block, id holds the view that was not found.
    int id;
    missingId: {
      // The left list is looked up first, so when both are missing only recyclerViewLeft is named.
      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, outside the
      // missing-ID path.
      return new PopLeftRightBinding((ConstraintLayout) rootView, recyclerViewLeft,
          recyclerViewRight);
    }
    // getResourceName yields package:type/entry, so the message ends in ":id/recyclerViewRight"
    // when only the right list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
