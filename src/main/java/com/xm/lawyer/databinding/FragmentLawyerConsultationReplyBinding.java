/*
 * Inflates the fragment_lawyer_consultation_reply layout and binds its ConstraintLayout root, five
 * views found by id, and one included sub-layout wrapped in an ItemConsultationInfoBinding.
 * Besides an ActionBar and a TextView, the bound views are an EditText for text entry, a plain
 * View and a second TextView. inflate passes the new tree to bind, which checks six ids in
 * alphabetical order. It builds the object only after all of them are found, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerConsultationReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final ItemConsultationInfoBinding consultationInfo;

  /**
   * Holds the live EditText, so its current text must be read from this view when it is needed.
   */
  @NonNull
  public final EditText editContent;

  /**
   * Typed only as View, so just base View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View replyBackground;

  @NonNull
  public final TextView replyHint;

  public FragmentLawyerConsultationReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView answerButton,
      @NonNull ItemConsultationInfoBinding consultationInfo, @NonNull EditText editContent,
      @NonNull View replyBackground, @NonNull TextView replyHint) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.answerButton = answerButton;
    this.consultationInfo = consultationInfo;
    this.editContent = editContent;
    this.replyBackground = replyBackground;
    this.replyHint = replyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerConsultationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerConsultationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_lawyer_consultation_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerConsultationReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.answer_button;
      TextView answerButton = rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.consultation_info;
      // The included layout's root is found first as a plain View and is then wrapped by
      // ItemConsultationInfoBinding.bind.
      View consultationInfo = rootView.findViewById(id);
      if (consultationInfo == null) {
        break missingId;
      }
      ItemConsultationInfoBinding binding_consultationInfo = ItemConsultationInfoBinding.bind(consultationInfo);

      // Lookups after the nested bind can still fail. If edit_content, reply_background or
      // reply_hint is missing, the exception names that id even though the nested binding was
      // already made.
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.reply_background;
      View replyBackground = rootView.findViewById(id);
      if (replyBackground == null) {
        break missingId;
      }

      id = R.id.reply_hint;
      TextView replyHint = rootView.findViewById(id);
      if (replyHint == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentLawyerConsultationReplyBinding((ConstraintLayout) rootView, actionBar,
          answerButton, binding_consultationInfo, editContent, replyBackground, replyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
