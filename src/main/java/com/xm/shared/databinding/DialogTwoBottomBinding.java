/*
 * Holds typed references to the content text and the left and right text views of the
 * dialog_two_bottom layout, whose root is a ConstraintLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and either builds
 * the holder or throws, naming the first id it could not find. The fields are final, so a binding
 * keeps pointing at the tree it was built from.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class DialogTwoBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  public DialogTwoBottomBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTwoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached: a non-null parent only supplies the root's layout
    // params, and addView does the attaching. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // bind passes only views it found. The cast requires the root of the given tree to be a
      // ConstraintLayout; any other root throws ClassCastException.
      return new DialogTwoBottomBinding((ConstraintLayout) rootView, tvContent, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
