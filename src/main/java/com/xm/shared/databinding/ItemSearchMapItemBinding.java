/*
 * Wraps the item_search_map_item layout: the inflate overloads build the tree, and bind resolves
 * three required TextViews by id, throwing for the first one absent.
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

public final class ItemSearchMapItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView tag;

  public ItemSearchMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView hint, @NonNull TextView tag) {
    this.rootView = rootView;
    this.content = content;
    this.hint = hint;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build fitting layout params; false defers attaching to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMapItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run content, hint, tag; if content and hint exist but tag does not, id is R.id.tag
      // when the block is left.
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

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three lookups succeed; another root
      // type throws ClassCastException here.
      return new ItemSearchMapItemBinding((ConstraintLayout) rootView, content, hint, tag);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
