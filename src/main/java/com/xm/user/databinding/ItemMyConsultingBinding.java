/*
 * Binds the item_my_consulting row, a LinearLayout root with three rounded images inside an image
 * container, several text views and a plain view, to typed fields. bind looks up twelve children
 * in a fixed order, and a missing one aborts the whole binding with an exception naming it. The
 * root doubles as rootLayout. The inflate overloads always finish by calling bind on the new tree.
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

public final class ItemMyConsultingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final RoundedImageView ivThree;

  @NonNull
  public final RoundedImageView ivTwo;

  /**
   * The same object as rootView, obtained by casting the root and not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView status;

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

  @NonNull
  public final View view;

  /**
   * Parameters follow id-name order (iv_one, iv_three, iv_two), not numeric order, so a direct
   * caller must pass the three images in exactly that sequence.
   */
  public ItemMyConsultingBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivOne,
      @NonNull RoundedImageView ivThree, @NonNull RoundedImageView ivTwo,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout rlImg, @NonNull TextView status,
      @NonNull TextView tvAnswer, @NonNull AppCompatTextView tvHasBeanAdopted,
      @NonNull TextView tvReward, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rootLayout = rootLayout;
    this.rlImg = rlImg;
    this.status = status;
    this.tvAnswer = tvAnswer;
    this.tvHasBeanAdopted = tvHasBeanAdopted;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_my_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyConsultingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // When several children are missing, the first one in this order is reported. For example,
      // if iv_two and status are both absent, the message names iv_two.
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
      RoundedImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // This cast sits between the lookups. A non-LinearLayout root therefore throws
      // ClassCastException only after the three images were found; had one of them been missing,
      // the missing-view exception would come first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // The id is status, without a tv_ prefix, even though the view is a text view.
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
      AppCompatTextView tvHasBeanAdopted = rootView.findViewById(id);
      if (tvHasBeanAdopted == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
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

      // Accepted as any View type, because nothing beyond the id is checked.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments mirror the constructor order, including rootLayout placed after the images.
      return new ItemMyConsultingBinding((LinearLayout) rootView, ivOne, ivThree, ivTwo, rootLayout,
          rlImg, status, tvAnswer, tvHasBeanAdopted, tvReward, tvTime, tvTitle, tvType, view);
    }
    // id still holds the lookup that returned null, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
