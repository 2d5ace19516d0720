/*
 * Wraps the feedback screen's layout in one object holding typed, non-null references to its root
 * and ten child views, so callers read fields instead of calling findViewById. Either inflate
 * overload builds the view tree from R.layout.activity_feed_back and hands it to bind, which finds
 * every child by id and builds the instance through the constructor. bind can also be called
 * directly on a tree inflated elsewhere. If a child is missing from the tree, bind throws instead
 * of returning a partly filled object.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Same object getRoot() returns; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar actionBar,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etPhone,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull AppCompatTextView tvLength,
      @NonNull AppCompatTextView tvSubmit) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.title1 = title1;
    this.title2 = title2;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to create layout
    // params. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true; otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block is the only success path. Each null check breaks out to the throw below
    // with id still holding the failed lookup. For example, a tree with no tv_length leaves id =
    // R.id.tv_length, and tv_submit is never searched.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((ConstraintLayout) rootView, actionBar, btn1, btn2, btn3,
          etContent, etPhone, title1, title2, tvLength, tvSubmit);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
