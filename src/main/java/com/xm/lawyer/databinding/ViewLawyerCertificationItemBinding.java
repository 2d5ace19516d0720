/*
 * Binds the view_lawyer_certification_item layout: a title, a read-only content TextView, an
 * editable EditText and an enter image inside a ConstraintLayout root. Inflation routes through
 * bind, which requires all four children to exist. Both content and editContent are bound
 * together, and nothing here chooses or changes which one is visible.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ViewLawyerCertificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final TextView title;

  /**
   * Stores the four children and root without checks; callers normally obtain instances through
   * bind, which validates them.
   */
  public ViewLawyerCertificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull EditText editContent, @NonNull ImageView enter,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.editContent = editContent;
    this.enter = enter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLawyerCertificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches manually when attachToParent is true; that
   * case needs a non-null parent.
   */
  @NonNull
  public static ViewLawyerCertificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lawyer_certification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLawyerCertificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in order content, edit_content, enter, title. If edit_content is missing, content is
    // found first, then the break leaves id at R.id.edit_content, and enter and title are skipped.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // Typed as EditText, unlike the content TextView, so editContent can take user input.
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewLawyerCertificationItemBinding((ConstraintLayout) rootView, content,
          editContent, enter, title);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
