/*
 * Binds the views of the user_fragment_my layout, whose root is a NestedScrollView, to typed final
 * fields. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * fifteen child views by id, one after another, and stops at the first one not found. If all are
 * present, it builds the binding with the root cast to NestedScrollView. Otherwise it throws a
 * NullPointerException whose message carries that view's resource name.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.ui.view.CompatRoundedImageView;
import com.xm.user.R;
import com.xm.user.utils.colorcardview.CardView;

public final class UserFragmentMyBinding implements ViewBinding {
  /**
   * Top of the inflated layout, which getRoot returns; the child views below are descendants found
   * under it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CompatRoundedImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llWalletConsulting;

  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvConsultingCount;

  @NonNull
  public final AppCompatTextView tvContract;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvSet;

  /**
   * This CardView type comes from com.xm.user.utils.colorcardview, not from the platform or
   * AndroidX. A layout element of another class with this id would fail the assignment in bind.
   */
  @NonNull
  public final CardView viewConsulting;

  @NonNull
  public final CardView viewWallet;

  /**
   * Keeps each reference exactly as passed; callers going through bind get only non-null views,
   * but direct callers are not checked.
   */
  public UserFragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBg,
      @NonNull CompatRoundedImageView ivIcon, @NonNull LinearLayoutCompat llWalletConsulting,
      @NonNull AppCompatTextView tvBalanceMoney, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvConsultingCount, @NonNull AppCompatTextView tvContract,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvSet,
      @NonNull CardView viewConsulting, @NonNull CardView viewWallet) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llWalletConsulting = llWalletConsulting;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvCollect = tvCollect;
    this.tvConsultingCount = tvConsultingCount;
    this.tvContract = tvContract;
    this.tvEdit = tvEdit;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSet = tvSet;
    this.viewConsulting = viewConsulting;
    this.viewWallet = viewWallet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    // The order of lookups fixes which view gets reported when several are missing. For example,
    // if tv_edit and tv_set are both absent, the lookups from iv_bg through tv_contract succeed.
    // Then id is set to R.id.tv_edit, findViewById returns null, and the break leaves id there, so
    // tv_set is never checked.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CompatRoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_wallet_consulting;
      LinearLayoutCompat llWalletConsulting = rootView.findViewById(id);
      if (llWalletConsulting == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      AppCompatTextView tvBalanceMoney = rootView.findViewById(id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_consulting_count;
      AppCompatTextView tvConsultingCount = rootView.findViewById(id);
      if (tvConsultingCount == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      AppCompatTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.view_consulting;
      CardView viewConsulting = rootView.findViewById(id);
      if (viewConsulting == null) {
        break missingId;
      }

      id = R.id.view_wallet;
      CardView viewWallet = rootView.findViewById(id);
      if (viewWallet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even though every child lookup succeeded.
      return new UserFragmentMyBinding((NestedScrollView) rootView, ivBg, ivIcon, llWalletConsulting,
          tvBalanceMoney, tvCollect, tvConsultingCount, tvContract, tvEdit, tvHelp, tvName, tvOrder,
          tvOrderNumber, tvSet, viewConsulting, viewWallet);
    }
    // Reached only through a break, with id still holding the last lookup tried. The message uses
    // its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
