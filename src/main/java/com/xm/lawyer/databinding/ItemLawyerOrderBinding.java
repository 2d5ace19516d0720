/*
 * Binds the item_lawyer_order layout: a RecyclerView of keywords, a picture and a title inside a
 * ConstraintLayout root. Inflation goes through an inflate overload into bind, or an existing root
 * goes straight to bind. bind resolves each child by id and throws naming the first one that is
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemLawyerOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  public ItemLawyerOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView keywordList, @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.keywordList = keywordList;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout params. It then adds the view
   * manually when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemLawyerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lawyer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run keyword_list, picture, then title. If keyword_list is missing, the break happens
    // immediately and the other two are not searched.
    missingId: {
      id = R.id.keyword_list;
      // bind sets no adapter or layout manager; the list is returned exactly as found in the
      // layout.
      RecyclerView keywordList = rootView.findViewById(id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLawyerOrderBinding((ConstraintLayout) rootView, keywordList, picture, title);
    }
    // Resolves the id left at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
