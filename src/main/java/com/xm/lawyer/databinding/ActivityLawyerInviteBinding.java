/*
 * Holds typed references to the nine required child views of R.layout.activity_lawyer_invite, plus
 * its LinearLayout root. The inflate overloads build the tree and pass its root to bind. Bind
 * finds each child by id, fails fast on the first one that is absent, and otherwise hands all of
 * them to the constructor; it also works on a tree inflated elsewhere.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView code;

  /**
   * Typed only as View, so any view class under R.id.code_background passes the lookup, unlike the
   * text and image fields, whose classes must match.
   */
  @NonNull
  public final View codeBackground;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final TextView writeButton;

  /**
   * Assigns the references unchecked; only bind guarantees that none is null and that all come
   * from one tree.
   */
  public ActivityLawyerInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView code, @NonNull View codeBackground,
      @NonNull TextView codeTitle, @NonNull TextView inviteFriend, @NonNull TextView ruleTitle,
      @NonNull TextView title1, @NonNull ImageView titleBackground, @NonNull TextView writeButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.code = code;
    this.codeBackground = codeBackground;
    this.codeTitle = codeTitle;
    this.inviteFriend = inviteFriend;
    this.ruleTitle = ruleTitle;
    this.title1 = title1;
    this.titleBackground = titleBackground;
    this.writeButton = writeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; false keeps the return value as the inflated
    // root, which is then attached by hand if asked. A null parent with attachToParent set to true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_lawyer_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed, so if both code and title_1 are missing, the error names
    // code, the second id checked, and title_1 is never searched.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_background;
      View codeBackground = rootView.findViewById(id);
      if (codeBackground == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.invite_friend;
      TextView inviteFriend = rootView.findViewById(id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = rootView.findViewById(id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_background;
      ImageView titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.write_button;
      TextView writeButton = rootView.findViewById(id);
      if (writeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another class fails with
      // ClassCastException after every child was found.
      return new ActivityLawyerInviteBinding((LinearLayout) rootView, actionBar, code,
          codeBackground, codeTitle, inviteFriend, ruleTitle, title1, titleBackground, writeButton);
    }
    // Turns the id left over from the failed lookup into its qualified resource name, so the
    // exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
