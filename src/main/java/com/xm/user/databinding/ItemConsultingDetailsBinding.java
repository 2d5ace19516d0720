/*
 * Gives typed access to the views in the item_consulting_details row layout. Either inflate path
 * inflates that layout and hands the root to bind. bind looks up three rounded images, the image
 * container, five text views and a divider by ID and builds the binding through the constructor.
 * The binding only holds these final references, with the root stored both as root and as
 * rootLayout. Apart from the layout resource it inflates, the code matches
 * ItemConsultingDetails2Binding.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.user.R;

public final class ItemConsultingDetailsBinding implements ViewBinding {
  /**
   * Top LinearLayout of the row, returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final RoundedImageView ivThree;

  @NonNull
  public final RoundedImageView ivTwo;

  /**
   * Refers to the same view as root, since bind fills both from one cast of rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parent layout with ID rl_img; it is looked up on its own, separately from the images, and must
   * also be present.
   */
  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvHasBeanAdopted;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds whatever view has ID view; bind applies no cast, so its class is not checked.
   */
  @NonNull
  public final View divider;

  public ItemConsultingDetailsBinding(@NonNull LinearLayout root, @NonNull RoundedImageView ivOne,
      @NonNull RoundedImageView ivThree, @NonNull RoundedImageView ivTwo,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout imgLayout,
      @NonNull TextView tvAnswer, @NonNull AppCompatTextView tvHasBeanAdopted,
      @NonNull TextView tvReward, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvType, @NonNull View divider) {
    this.root = root;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rootLayout = rootLayout;
    this.imgLayout = imgLayout;
    this.tvAnswer = tvAnswer;
    this.tvHasBeanAdopted = tvHasBeanAdopted;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row root rather than the parent, and the
    // parent only informs layout params. Attaching is then done by hand below, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_consulting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so after a break id names the first view not
    // found in the order iv_one, iv_three, iv_two, rl_img, tv_answer, tv_has_bean_adopted,
    // tv_reward, tv_time, tv_title, tv_type, view. For example, if tv_reward is missing, the
    // lookups for tv_time and the later IDs never run.
    missingId: {
      id = R.id.iv_one;
      RoundedImageView ivOne = (RoundedImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundedImageView ivThree = (RoundedImageView) rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundedImageView ivTwo = (RoundedImageView) rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // This step makes no lookup, so it cannot trigger the missing-ID path; a non-LinearLayout
      // root throws ClassCastException here instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout imgLayout = (RelativeLayout) rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_has_bean_adopted;
      AppCompatTextView tvHasBeanAdopted = (AppCompatTextView) rootView.findViewById(id);
      if (tvHasBeanAdopted == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so this step fails only when no view with ID view exists.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Every required view was found, so the binding is built with all eleven lookups plus the
      // root twice.
      return new ItemConsultingDetailsBinding((LinearLayout) rootView, ivOne, ivThree, ivTwo,
          rootLayout, imgLayout, tvAnswer, tvHasBeanAdopted, tvReward, tvTime, tvTitle, tvType,
          divider);
    }
    // Maps the ID of the failing lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
