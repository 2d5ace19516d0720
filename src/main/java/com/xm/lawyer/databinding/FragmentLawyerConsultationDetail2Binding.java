/*
 * Inflates the fragment_lawyer_consultation_detail2 layout and binds its ConstraintLayout root
 * together with three views found by id: an ActionBar, a TextView and a RecyclerView. inflate
 * builds the tree and passes it to bind, and bind can also be called on a tree that already
 * exists. Either way the object is built only when all three lookups succeed. The first one that
 * fails ends in a NullPointerException naming its id.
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

public final class FragmentLawyerConsultationDetail2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final RecyclerView replyList;

  public FragmentLawyerConsultationDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView answerButton,
      @NonNull RecyclerView replyList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.answerButton = answerButton;
    this.replyList = replyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerConsultationDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerConsultationDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind needs.
    // Attaching, when asked, follows as a separate addView call on a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_lawyer_consultation_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerConsultationDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break statements skip the constructor, leaving id set to the lookup that returned null.
    // Lookups are checked in the order action_bar, answer_button, reply_list.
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

      id = R.id.reply_list;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentLawyerConsultationDetail2Binding((ConstraintLayout) rootView, actionBar,
          answerButton, replyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
