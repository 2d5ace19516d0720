/*
 * Collects the consulting-selected layout's ConstraintLayout root and its thirteen required
 * children into final fields, so each view is looked up only once. Both inflate overloads produce
 * the view tree, then delegate to bind, which is the only path that checks the views. bind queries
 * each id in the order written and throws at the first missing one, naming that id. A binding is
 * therefore either complete or never created, and its fields never change afterwards.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityConsultingSelectedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView hintRecommendText;

  @NonNull
  public final RoundedImageView lawyerIconImage;

  @NonNull
  public final TextView lawyerNameText;

  @NonNull
  public final TextView lawyerYearText;

  @NonNull
  public final TextView onlineLawyerText;

  @NonNull
  public final TextView onlineQuestionText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionLawyerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView adoptText;

  @NonNull
  public final TextView typeText;

  /**
   * Assigns the views without any null checks; callers that bypass bind must supply all thirteen
   * views plus the root themselves.
   */
  public ActivityConsultingSelectedBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull TextView answerText,
      @NonNull TextView hintRecommendText, @NonNull RoundedImageView lawyerIconImage,
      @NonNull TextView lawyerNameText, @NonNull TextView lawyerYearText,
      @NonNull TextView onlineLawyerText, @NonNull TextView onlineQuestionText,
      @NonNull TextView questionText, @NonNull TextView questionLawyerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView adoptText, @NonNull TextView typeText) {
    this.root = root;
    this.actionBar = actionBar;
    this.answerText = answerText;
    this.hintRecommendText = hintRecommendText;
    this.lawyerIconImage = lawyerIconImage;
    this.lawyerNameText = lawyerNameText;
    this.lawyerYearText = lawyerYearText;
    this.onlineLawyerText = onlineLawyerText;
    this.onlineQuestionText = onlineQuestionText;
    this.questionText = questionText;
    this.questionLawyerText = questionLawyerText;
    this.recyclerView = recyclerView;
    this.adoptText = adoptText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating with a null parent leaves the root's layout_ attributes unresolved, which is fine
   * when the caller installs the view as a whole screen.
   */
  @NonNull
  public static ActivityConsultingSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, and the
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_consulting_selected, parent, false);
    // Attaching is manual, so attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names do not always match ids: answer fills answerText, tv_adopt fills adoptText, and
   * type fills typeText.
   */
  @NonNull
  public static ActivityConsultingSelectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from anywhere inside jumps past the return to the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.hintRecommend;
      TextView hintRecommendText = rootView.findViewById(id);
      if (hintRecommendText == null) {
        break missingId;
      }

      // Example: with lawyerIcon missing, the first three lookups succeed, id becomes
      // R.id.lawyerIcon, the block exits, and the exception names lawyerIcon.
      id = R.id.lawyerIcon;
      // A view with this id that is not a RoundedImageView throws ClassCastException at this
      // assignment instead of reaching the null check.
      RoundedImageView lawyerIconImage = rootView.findViewById(id);
      if (lawyerIconImage == null) {
        break missingId;
      }

      id = R.id.lawyerName;
      TextView lawyerNameText = rootView.findViewById(id);
      if (lawyerNameText == null) {
        break missingId;
      }

      id = R.id.lawyerYear;
      TextView lawyerYearText = rootView.findViewById(id);
      if (lawyerYearText == null) {
        break missingId;
      }

      id = R.id.onlineLawyer;
      TextView onlineLawyerText = rootView.findViewById(id);
      if (onlineLawyerText == null) {
        break missingId;
      }

      id = R.id.onlineQuestion;
      TextView onlineQuestionText = rootView.findViewById(id);
      if (onlineQuestionText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionLawyer;
      TextView questionLawyerText = rootView.findViewById(id);
      if (questionLawyerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_adopt;
      TextView adoptText = rootView.findViewById(id);
      if (adoptText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Runs only after all thirteen children are found; the cast throws ClassCastException if the
      // root is another kind of layout.
      return new ActivityConsultingSelectedBinding((ConstraintLayout) rootView, actionBar,
          answerText, hintRecommendText, lawyerIconImage, lawyerNameText, lawyerYearText,
          onlineLawyerText, onlineQuestionText, questionText, questionLawyerText, recyclerView,
          adoptText, typeText);
    }
    // The full package:type/entry resource name makes the message identify the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
