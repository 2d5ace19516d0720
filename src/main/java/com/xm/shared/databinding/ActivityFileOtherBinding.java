/*
 * Binds a layout whose only required child is the action bar, holding the ConstraintLayout root
 * and that ActionBar. inflate builds the tree from R.layout.activity_file_other, attaches it to a
 * parent if asked, and delegates to bind, which throws if the action bar is absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityFileOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  public ActivityFileOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar) {
    this.root = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_file_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileOtherBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The single success exit; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityFileOtherBinding((ConstraintLayout) rootView, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
