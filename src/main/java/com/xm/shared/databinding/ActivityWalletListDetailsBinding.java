/*
 * Binds the wallet record details layout. inflate builds R.layout.activity_wallet_list_details,
 * and bind resolves nine required children: an action bar, an icon, six text views and a plain
 * View. It then passes them with the ConstraintLayout root to the constructor. Every field is
 * final and set once. The children are checked one by one, and the first absent one stops binding
 * with a NullPointerException that names its resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityWalletListDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBanner;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Filled from the child whose id is R.id.view; bind passes that lookup into this field.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters arrive in the same order bind looks them up, and the last one, the R.id.view child,
   * becomes divider.
   */
  public ActivityWalletListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvBanner,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvType, @NonNull View divider) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivIcon = ivIcon;
    this.tvBanner = tvBanner;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done below so the root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_wallet_list_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // There are nine lookups in sequence, and id always holds the current one. A layout missing
    // both tv_money and tv_time reports only tv_money, because the break leaves id at
    // R.id.tv_money and the later lookups never run.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      AppCompatTextView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityWalletListDetailsBinding((ConstraintLayout) rootView, actionBar, ivIcon,
          tvBanner, tvContent, tvMoney, tvOrder, tvTime, tvType, view);
    }
    // Reached only by a break. The stored id is turned into its resource name so the message says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
