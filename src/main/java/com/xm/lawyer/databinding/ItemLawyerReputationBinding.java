/*
 * Binds the item_lawyer_reputation layout's content, hint and score text views under a
 * ConstraintLayout root. Both inflate overloads delegate to bind. bind locates each child by id
 * and raises a NullPointerException naming the first id it cannot find, so a constructed binding
 * never holds a null view.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemLawyerReputationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView score;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public ItemLawyerReputationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView hint, @NonNull TextView score) {
    this.rootView = rootView;
    this.content = content;
    this.hint = hint;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation. When attachToParent is true it is also the
   * target of addView, so it must be non-null.
   */
  @NonNull
  public static ItemLawyerReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lawyer_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerReputationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is content, hint, score. A layout with content and score but no hint breaks with id
    // set to R.id.hint, and score is not looked up.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemLawyerReputationBinding((ConstraintLayout) rootView, content, hint, score);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
