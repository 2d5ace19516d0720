/*
 * Maps the item_consulting_lawyer row layout to typed fields: an icon image, eight
 * AppCompatTextViews and a divider under a LinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by ID and gives them with the root to
 * the constructor. The binding keeps only these final references, storing the root twice. If any
 * child is missing, bind throws a NullPointerException naming the first one not found.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.ui.view.CompatRoundedImageView;
import com.xm.user.R;

public final class ItemConsultingLawyerBinding implements ViewBinding {
  /**
   * The row's top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A CompatRoundedImageView from the shared UI package found under ID iv_icon; a view of another
   * class under that ID makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final CompatRoundedImageView ivIcon;

  /**
   * Alias of root: bind casts rootView for this field as well, so both refer to one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAdopt;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvHasAdopt;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOptimization;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Plain View filled from ID view without a cast, so its concrete class is never checked.
   */
  @NonNull
  public final View divider;

  public ItemConsultingLawyerBinding(@NonNull LinearLayout root,
      @NonNull CompatRoundedImageView ivIcon, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvAdopt, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvExpand,
      @NonNull AppCompatTextView tvHasAdopt, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOptimization, @NonNull AppCompatTextView tvTime,
      @NonNull View divider) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvAdopt = tvAdopt;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvHasAdopt = tvHasAdopt;
    this.tvName = tvName;
    this.tvOptimization = tvOptimization;
    this.tvTime = tvTime;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConsultingLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultingLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not the parent; the parent
    // only shapes layout params. The manual addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_consulting_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultingLawyerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first missing view in the
    // order iv_icon, tv_adopt, tv_call, tv_content, tv_expand, tv_has_adopt, tv_name,
    // tv_optimization, tv_time, view; e.g. if tv_call and tv_name are both missing, only tv_call
    // is reported.
    missingId: {
      id = R.id.iv_icon;
      CompatRoundedImageView ivIcon = (CompatRoundedImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taking the root needs no lookup and leaves id unchanged; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_adopt;
      AppCompatTextView tvAdopt = (AppCompatTextView) rootView.findViewById(id);
      if (tvAdopt == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = (AppCompatTextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = (AppCompatTextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_has_adopt;
      AppCompatTextView tvHasAdopt = (AppCompatTextView) rootView.findViewById(id);
      if (tvHasAdopt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_optimization;
      AppCompatTextView tvOptimization = (AppCompatTextView) rootView.findViewById(id);
      if (tvOptimization == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById returns View, so only a null result can fail this lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root fills both root and rootLayout.
      return new ItemConsultingLawyerBinding((LinearLayout) rootView, ivIcon, rootLayout, tvAdopt,
          tvCall, tvContent, tvExpand, tvHasAdopt, tvName, tvOptimization, tvTime, divider);
    }
    // Resolves the failing ID to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
