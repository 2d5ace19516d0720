/*
 * Inflates or binds the activity_lawyer_consultation_answer layout, a ConstraintLayout root
 * holding an action bar, a refresh layout, a consultation list and a select text view, and keeps
 * typed references to them in final fields. The inflate overloads end in bind, which looks up each
 * child by id in a fixed order and stops at the first one that is absent.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerConsultationAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView consultationList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView select;

  public ActivityLawyerConsultationAnswerBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull RecyclerView consultationList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView select) {
    this.root = root;
    this.actionBar = actionBar;
    this.consultationList = consultationList;
    this.refreshLayout = refreshLayout;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLawyerConsultationAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerConsultationAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout parameters; attachment is done by the addView
    // below so that bind always receives the inflated root, and a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lawyer_consultation_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerConsultationAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when any check breaks out of this block it still
    // holds the id that was not found, for example R.id.refresh_layout if only that view is
    // missing.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.consultation_list;
      RecyclerView consultationList = rootView.findViewById(id);
      if (consultationList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      return new ActivityLawyerConsultationAnswerBinding((ConstraintLayout) rootView, actionBar,
          consultationList, refreshLayout, select);
    }
    // Converts the failing id into its resource name so the exception message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
