/*
 * Binds the item_lawyer_consultation_reply layout to typed fields: an avatar image, an
 * ExpandableTextView for content, and name, tag and time labels under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and fails
 * fast if one is absent, so a returned binding always holds every view.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.xm.lawyer.R;

public final class ItemLawyerConsultationReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  /**
   * Stores the views as given, with no checks. bind is the path that verifies each view exists
   * before calling this.
   */
  public ItemLawyerConsultationReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ExpandableTextView content, @NonNull TextView name,
      @NonNull TextView tag, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerConsultationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, and adds the view
   * itself when asked. attachToParent true therefore needs a non-null parent, while false accepts
   * null.
   */
  @NonNull
  public static ItemLawyerConsultationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lawyer_consultation_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerConsultationReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if avatar is found but content is not, id still holds R.id.content at the break.
    // The exception then names content, and name, tag and time are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandableTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLawyerConsultationReplyBinding((ConstraintLayout) rootView, avatar, content,
          name, tag, time);
    }
    // getResourceName turns the numeric id held at the break into its readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
