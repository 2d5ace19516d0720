/*
 * Binds the item_lawyer_contract layout's seven children under a ConstraintLayout root: text views
 * for content, location, time, title and waiting order, a title image, and a divider-like plain
 * View. Callers either inflate through an inflate overload or pass an existing root to bind. Both
 * routes end in bind, which resolves every child by id and throws on the first one missing.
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

public final class ItemLawyerContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView waitingOrder;

  /**
   * Assigns the views without validation; bind guarantees they are non-null before constructing.
   */
  public ItemLawyerContractBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View line, @NonNull TextView location, @NonNull TextView time,
      @NonNull TextView title, @NonNull ImageView titleImage, @NonNull TextView waitingOrder) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.location = location;
    this.time = time;
    this.title = title;
    this.titleImage = titleImage;
    this.waitingOrder = waitingOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to inflate only supplies layout params because attachToRoot is false. The
   * explicit addView then attaches the row, and it dereferences parent, so attachToParent true
   * requires one.
   */
  @NonNull
  public static ItemLawyerContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lawyer_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order: content, line, location, time, title, title_image,
    // waiting_order. If only title_image is absent, the first five succeed, id equals
    // R.id.title_image at the break, and waiting_order is never checked.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.waiting_order;
      TextView waitingOrder = rootView.findViewById(id);
      if (waitingOrder == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ItemLawyerContractBinding((ConstraintLayout) rootView, content, line, location,
          time, title, titleImage, waitingOrder);
    }
    // Converts the id that caused the break into its resource name so the error identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
