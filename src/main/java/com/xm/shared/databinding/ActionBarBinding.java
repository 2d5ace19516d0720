/*
 * Holds typed references to the views of the action_bar layout, so callers reach them without
 * lookups. Both inflate overloads inflate the layout and hand the root to bind. bind finds each
 * child by id, requires all of them and builds the binding. The root itself must be a
 * RelativeLayout, and it also serves as the layout field.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView rightButtonTwo;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView titleContent;

  @NonNull
  public final AppCompatTextView titleLeft;

  public ActionBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull EditText searchEdit, @NonNull ImageView backButton, @NonNull ImageView rightButton,
      @NonNull ImageView rightButtonTwo, @NonNull AppCompatTextView rightText,
      @NonNull AppCompatTextView titleContent, @NonNull AppCompatTextView titleLeft) {
    this.rootView = rootView;
    this.layout = layout;
    this.searchEdit = searchEdit;
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.rightButtonTwo = rightButtonTwo;
    this.rightText = rightText;
    this.titleContent = titleContent;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent only supplies
    // layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException before any child lookup.
      RelativeLayout layout = (RelativeLayout) rootView;

      // id is updated before each lookup so that, on a break, it holds the id of the view that was
      // not found.
      id = R.id.etSearch;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.ivBarBack;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.ivBtnTwo;
      ImageView rightButtonTwo = rootView.findViewById(id);
      if (rightButtonTwo == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      AppCompatTextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      AppCompatTextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      return new ActionBarBinding((RelativeLayout) rootView, layout, searchEdit, backButton,
          rightButton, rightButtonTwo, rightText, titleContent, titleLeft);
    }
    // getResourceName turns the numeric id into package:type/name form. For example, it ends in
    // id/etSearch when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
