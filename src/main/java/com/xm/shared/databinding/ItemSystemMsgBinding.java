/*
 * Binds the item_system_msg layout: a ConstraintLayout root holding a content ConstraintLayout,
 * three text views (content, time, title) and a plain top View. Callers either inflate through the
 * two inflate overloads, which both delegate to bind, or pass an already inflated root to bind
 * directly. Every field is filled in one constructor call after bind has found all five children,
 * so a returned binding never holds a missing view.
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

public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  public ItemSystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView contentText,
      @NonNull TextView msgTime, @NonNull TextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.msgTime = msgTime;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // The addView call below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup, with id still set to that
    // view; lookups run in field order, so cl_content is checked first and view_top last.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView msgTime = (TextView) rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_top;
      // No cast is applied here because the field is typed as View, so any widget carrying this id
      // is accepted.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ItemSystemMsgBinding((ConstraintLayout) rootView, contentLayout, contentText,
          msgTime, title, topView);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_msg_time for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
