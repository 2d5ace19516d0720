/*
 * Binds the activity_lawyer_quick_reply layout, which holds an action bar, an editable content
 * field and an OK button. inflate builds the layout and hands its root to bind. bind finds the
 * three children in order and either returns a filled object or throws with the name of the first
 * id it could not find.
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

public final class ActivityLawyerQuickReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView okButton;

  /**
   * Only stores the views; it checks nothing, so the non-null guarantee comes from bind.
   */
  public ActivityLawyerQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull EditText content, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching happens below only when asked, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_lawyer_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerQuickReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the message after a break names the missing view;
    // for example, if only ok_button is absent, id is R.id.ok_button there.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityLawyerQuickReplyBinding((ConstraintLayout) rootView, actionBar, content,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
