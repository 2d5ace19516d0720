/*
 * Binds the invite-code dialog, whose ConstraintLayout root holds a title, a hint, an editable
 * content field, a line view and cancel and OK texts. Both inflate overloads funnel into bind, and
 * bind can also wrap a view inflated elsewhere. bind looks up the six children in the order
 * cancel, content, hint, line, ok, title and throws at the first one absent, so a returned
 * instance always has every field non-null.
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

public final class DialogLawyerInviteWriteCodeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The only editable child; it is declared as EditText, so the view with this ID must be one.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View line;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  public DialogLawyerInviteWriteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull EditText content, @NonNull TextView hint,
      @NonNull View line, @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.hint = hint;
    this.line = line;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawyerInviteWriteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawyerInviteWriteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lawyer_invite_write_code, parent, false);
    // Needs a non-null parent when true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawyerInviteWriteCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the first missing view and later
    // IDs are not checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new DialogLawyerInviteWriteCodeBinding((ConstraintLayout) rootView, cancel, content,
          hint, line, ok, title);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
