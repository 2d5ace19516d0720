/*
 * Binds the views of the activity_lawyer_question_answer layout: an action bar, an editable
 * content field, a RecyclerView, a switch with a checkbox title and background, a type title,
 * background and divider, and an OK button. inflate creates the layout and passes its root to
 * bind. bind looks up all ten children by id and either builds the object or throws, naming the
 * first id it did not find. The fields are final and set once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerQuestionAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final View checkboxBackground;

  @NonNull
  public final TextView checkboxTitle;

  /**
   * The only EditText in this layout, and the only input field held here.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View typeBackground;

  @NonNull
  public final View typeDivider;

  @NonNull
  public final TextView typeTitle;

  /**
   * Stores its arguments without checks; bind is the path that verifies each view exists before
   * calling it.
   */
  public ActivityLawyerQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull View checkboxBackground,
      @NonNull TextView checkboxTitle, @NonNull EditText content, @NonNull TextView okButton,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchButton,
      @NonNull View typeBackground, @NonNull View typeDivider, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.checkboxBackground = checkboxBackground;
    this.checkboxTitle = checkboxTitle;
    this.content = content;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.typeBackground = typeBackground;
    this.typeDivider = typeDivider;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and no attachment, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's root itself; attaching is
    // done below only when asked.
    View root = inflater.inflate(R.layout.activity_lawyer_question_answer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order; the first null breaks out with id still set to that view's id, and
    // the constructor is skipped.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.checkbox_background;
      View checkboxBackground = rootView.findViewById(id);
      if (checkboxBackground == null) {
        break missingId;
      }

      id = R.id.checkbox_title;
      TextView checkboxTitle = rootView.findViewById(id);
      if (checkboxTitle == null) {
        break missingId;
      }

      id = R.id.content;
      // If the view with id content is not an EditText, the assignment throws ClassCastException
      // rather than breaking.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.type_background;
      View typeBackground = rootView.findViewById(id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.type_divider;
      View typeDivider = rootView.findViewById(id);
      if (typeDivider == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLawyerQuestionAnswerBinding((ConstraintLayout) rootView, actionBar,
          checkboxBackground, checkboxTitle, content, okButton, recyclerView, switchButton,
          typeBackground, typeDivider, typeTitle);
    }
    // If recycler_view alone is absent, the five earlier lookups pass, id holds R.id.recycler_view
    // at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
