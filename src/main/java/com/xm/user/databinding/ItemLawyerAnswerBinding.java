/*
 * Binds the item_lawyer_answer row, whose LinearLayout root holds a title, a type, a reward, a
 * time, an adopted marker and a plain view. bind checks those six children one after another and
 * stops at the first that is missing, reporting its resource name in the exception. The root is
 * exposed twice, as rootView and as rootLayout.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.xm.user.R;

public final class ItemLawyerAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up a child
   * by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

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

  public ItemLawyerAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView tvHasBeanAdopted,
      @NonNull TextView tvReward, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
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
  public static ItemLawyerAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawyerAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching happens below and only when asked, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_lawyer_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taking the root as rootLayout needs no lookup, so it can never reach the missing-view
      // path. A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the first is
      // named. For example, with tv_reward and tv_type both gone, the message reports tv_reward.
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

      // Typed as plain View, so any widget carrying this id is accepted.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemLawyerAnswerBinding((LinearLayout) rootView, rootLayout, tvHasBeanAdopted,
          tvReward, tvTime, tvTitle, tvType, view);
    }
    // By this point id holds the last id that was tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
