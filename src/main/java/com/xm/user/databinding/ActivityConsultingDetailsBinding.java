/*
 * Binds the activity_consulting_details layout to twenty-four typed views: the action bar, three
 * rounded image views, four layout containers, two recycler views and a series of text views, plus
 * one plain view. inflate builds the tree and passes it to bind. bind checks each id in turn,
 * recording the current id before each lookup, and builds the binding only when all are present.
 * The root must be a ConstraintLayout. The first id not found is named in a NullPointerException,
 * and no partial binding is ever returned, so callers either get every view or an exception.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

/**
 * Each field is assigned once from the constructor and marked non-null. The binding therefore
 * always refers to the same view objects that bind found.
 */
public final class ActivityConsultingDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final RoundedImageView ivThree;

  @NonNull
  public final RoundedImageView ivTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This container is typed as LinearLayoutCompat. The view under ll_problem_complement must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llProblemComplement;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView and recyclerViewImg come from separate ids, so the two lists are distinct widgets
   * and each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Declared as LinearLayout, so the view under rl_see_all must be a LinearLayout or subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final LinearLayout rlSeeAll;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvHasBeanAdopted;

  @NonNull
  public final TextView tvLawyerCount;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvProblemComplement;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * All twenty-five parameters are positional, and many share the types TextView,
   * AppCompatTextView or LinearLayout. The order here must match both the field list and the call
   * in bind, because a swap compiles without error.
   */
  public ActivityConsultingDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull RoundedImageView ivOne,
      @NonNull RoundedImageView ivThree, @NonNull RoundedImageView ivTwo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayoutCompat llProblemComplement, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewImg, @NonNull RelativeLayout rlImg,
      @NonNull LinearLayout rlSeeAll, @NonNull TextView status, @NonNull TextView tvAnswer,
      @NonNull AppCompatTextView tvHasBeanAdopted, @NonNull TextView tvLawyerCount,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvProblemComplement,
      @NonNull TextView tvReply, @NonNull TextView tvReward, @NonNull AppCompatTextView tvRight,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvType,
      @NonNull View view) {
    this.root = root;
    this.actionBar = actionBar;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llProblemComplement = llProblemComplement;
    this.recyclerView = recyclerView;
    this.recyclerViewImg = recyclerViewImg;
    this.rlImg = rlImg;
    this.rlSeeAll = rlSeeAll;
    this.status = status;
    this.tvAnswer = tvAnswer;
    this.tvHasBeanAdopted = tvHasBeanAdopted;
    this.tvLawyerCount = tvLawyerCount;
    this.tvLeft = tvLeft;
    this.tvProblemComplement = tvProblemComplement;
    this.tvReply = tvReply;
    this.tvReward = tvReward;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is told not to attach. addView below
    // does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consulting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id first, then breaks out on null. After a break, id therefore names the
    // view that failed, and no later lookup has run.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RoundedImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundedImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      // findViewById returns the first view it finds with the id, checking the root itself before
      // its descendants. If iv_two appears more than once in the tree, only that first match is
      // bound.
      RoundedImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_problem_complement;
      LinearLayoutCompat llProblemComplement = rootView.findViewById(id);
      if (llProblemComplement == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = rootView.findViewById(id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_see_all;
      LinearLayout rlSeeAll = rootView.findViewById(id);
      if (rlSeeAll == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_has_bean_adopted;
      // The expected type is AppCompatTextView, while neighbouring fields such as tvAnswer take a
      // plain TextView. Changing the widget class in the layout means changing the matching type
      // here, or the cast fails.
      AppCompatTextView tvHasBeanAdopted = rootView.findViewById(id);
      if (tvHasBeanAdopted == null) {
        break missingId;
      }

      id = R.id.tv_lawyer_count;
      TextView tvLawyerCount = rootView.findViewById(id);
      if (tvLawyerCount == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_problem_complement;
      AppCompatTextView tvProblemComplement = rootView.findViewById(id);
      if (tvProblemComplement == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last of the twenty-four lookups. Once it passes, every view the constructor
      // needs has been found and checked for null.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A root of another type
      // fails here with ClassCastException, even when every child view is present.
      return new ActivityConsultingDetailsBinding((ConstraintLayout) rootView, actionBar, ivOne,
          ivThree, ivTwo, llBottom, llContent, llProblemComplement, recyclerView, recyclerViewImg,
          rlImg, rlSeeAll, status, tvAnswer, tvHasBeanAdopted, tvLawyerCount, tvLeft,
          tvProblemComplement, tvReply, tvReward, tvRight, tvTime, tvTitle, tvType, view);
    }
    // getResourceName turns the stored id into its resource name. For example, if tv_reward were
    // absent, the message would name tv_reward, because the lookups before it had passed and none
    // after it had run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
