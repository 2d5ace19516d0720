/*
 * Binds the invite-share dialog: four text views named cancel, friend, link and wechat under a
 * ConstraintLayout root. inflate creates the view tree from its layout and passes the root to
 * bind; bind resolves the four IDs in that order and builds the object only when all are found,
 * otherwise it throws with the name of the first missing one.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class DialogLawyerInviteShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView friend;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView wechat;

  public DialogLawyerInviteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView friend, @NonNull TextView link,
      @NonNull TextView wechat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.friend = friend;
    this.link = link;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lawyer_invite_share, parent, false);
    // parent must be non-null on this path, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerInviteShareBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id still set to
    // the failed ID.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.friend;
      TextView friend = rootView.findViewById(id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root is cast to ConstraintLayout,
      // which throws if it is another type.
      return new DialogLawyerInviteShareBinding((ConstraintLayout) rootView, cancel, friend, link,
          wechat);
    }
    // Example: with cancel and friend found but link absent, id equals R.id.link here and wechat
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
