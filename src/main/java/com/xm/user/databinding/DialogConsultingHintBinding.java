/*
 * Wraps the consulting-hint dialog layout and exposes four text views (content, left,
 * online-lawyer and right) under a ConstraintLayout root. Instances come from bind, called
 * directly or through an inflate overload that inflates the layout first. bind checks the four ids
 * in the order tv_content, tv_left, tv_online_lawyer, tv_right and builds no binding if any is
 * absent.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

@SuppressWarnings("all")
public final class DialogConsultingHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvOnlineLawyer;

  @NonNull
  public final AppCompatTextView tvRight;

  public DialogConsultingHintBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvOnlineLawyer, @NonNull AppCompatTextView tvRight) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvOnlineLawyer = tvOnlineLawyer;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogConsultingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets suitable layout params, but the view is attached by hand;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_consulting_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultingHintBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control leaves the block with id still set to that lookup's id;
    // a layout lacking only tv_right reports id/tv_right after the three earlier lookups pass.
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

      id = R.id.tv_online_lawyer;
      AppCompatTextView tvOnlineLawyer = rootView.findViewById(id);
      if (tvOnlineLawyer == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog root is not a ConstraintLayout.
      return new DialogConsultingHintBinding((ConstraintLayout) rootView, tvContent, tvLeft,
          tvOnlineLawyer, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
