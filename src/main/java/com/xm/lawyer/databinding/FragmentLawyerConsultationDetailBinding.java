/*
 * Inflates the fragment_lawyer_consultation_detail layout and binds its ConstraintLayout root, an
 * ActionBar, a TextView, a RecyclerView and one included sub-layout. The sub-layout is not stored
 * as a plain view. bind finds its root by id and wraps it with ItemConsultationInfoBinding.bind,
 * so callers reach its children through that nested binding. As with the other lookups, a missing
 * view stops the bind with a NullPointerException that names the failing id.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerConsultationDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView answerButton;

  /**
   * Nested binding for the view found at consultation_info. Its views belong to the same tree as
   * this object's root.
   */
  @NonNull
  public final ItemConsultationInfoBinding consultationInfo;

  @NonNull
  public final RecyclerView replyList;

  public FragmentLawyerConsultationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView answerButton,
      @NonNull ItemConsultationInfoBinding consultationInfo, @NonNull RecyclerView replyList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.answerButton = answerButton;
    this.consultationInfo = consultationInfo;
    this.replyList = replyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lawyer_consultation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerConsultationDetailBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested bind call that follows.
      View consultationInfo = rootView.findViewById(id);
      if (consultationInfo == null) {
        break missingId;
      }
      // Runs before reply_list is looked up, so the nested bind has already happened even when
      // that later lookup fails and the whole call throws.
      ItemConsultationInfoBinding binding_consultationInfo = ItemConsultationInfoBinding.bind(consultationInfo);

      id = R.id.reply_list;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentLawyerConsultationDetailBinding((ConstraintLayout) rootView, actionBar,
          answerButton, binding_consultationInfo, replyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
