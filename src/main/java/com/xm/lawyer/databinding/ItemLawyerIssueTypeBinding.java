/*
 * Binds the item_lawyer_issue_type layout, whose root is itself the single TextView. Both rootView
 * and issueType refer to that same view instance.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemLawyerIssueTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView issueType;

  public ItemLawyerIssueTypeBinding(@NonNull TextView rootView, @NonNull TextView issueType) {
    this.rootView = rootView;
    this.issueType = issueType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the inflated view to parent, so it needs a non-null parent.
   */
  @NonNull
  public static ItemLawyerIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lawyer_issue_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerIssueTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView issueType = (TextView) rootView;

    return new ItemLawyerIssueTypeBinding((TextView) rootView, issueType);
  }
}
