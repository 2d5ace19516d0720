/*
 * Holds typed references into the activity_lawyer_consultation_list layout: a ConstraintLayout
 * root with an action bar, city and issue type text views, a hint, a title background view and a
 * consultation list inside a refresh layout. inflate creates the view tree and hands its root to
 * bind, which resolves all seven children by id before building the holder, so any binding that is
 * returned has every field set.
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

public final class ActivityLawyerConsultationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView city;

  @NonNull
  public final RecyclerView consultationList;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView issueType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleBackground;

  public ActivityLawyerConsultationListBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull TextView city,
      @NonNull RecyclerView consultationList, @NonNull TextView hint, @NonNull TextView issueType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View titleBackground) {
    this.root = root;
    this.actionBar = actionBar;
    this.city = city;
    this.consultationList = consultationList;
    this.hint = hint;
    this.issueType = issueType;
    this.refreshLayout = refreshLayout;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLawyerConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is deferred to the addView call below; inflating with attach false
    // keeps root pointing at the layout root, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lawyer_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerConsultationListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up in id before searching, so a break out of
    // this labelled block leaves the id of the first missing child. With city present but hint
    // absent, id ends as R.id.hint, and the later issue_type, refresh_layout and title_background
    // lookups never run.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.consultation_list;
      RecyclerView consultationList = rootView.findViewById(id);
      if (consultationList == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.issue_type;
      TextView issueType = rootView.findViewById(id);
      if (issueType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_background;
      // titleBackground is typed as a plain View, so any kind of view with this id satisfies the
      // lookup.
      View titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      return new ActivityLawyerConsultationListBinding((ConstraintLayout) rootView, actionBar, city,
          consultationList, hint, issueType, refreshLayout, titleBackground);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable
    // identifier for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
