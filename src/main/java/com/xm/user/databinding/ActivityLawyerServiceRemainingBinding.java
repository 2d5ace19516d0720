/*
 * Collects the views of activity_lawyer_service_remaining into one final-field object with a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind. bind resolves eleven
 * child ids in a fixed sequence and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that returned nothing.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityLawyerServiceRemainingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final RoundedImageView icon;

  /**
   * The six AppCompatTextView fields, tvCallEvaluate through tvTime, are only located here; their
   * text and click handling are left to callers.
   */
  @NonNull
  public final AppCompatTextView tvCallEvaluate;

  @NonNull
  public final AppCompatTextView tvCallService;

  @NonNull
  public final AppCompatTextView tvImmediatelyRenewal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * Six parameters share the AppCompatTextView type, so the compiler cannot catch a caller passing
   * two of them in swapped order. Going through bind keeps the order fixed.
   */
  public ActivityLawyerServiceRemainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ImageView bgIcon, @NonNull RoundedImageView icon,
      @NonNull AppCompatTextView tvCallEvaluate, @NonNull AppCompatTextView tvCallService,
      @NonNull AppCompatTextView tvImmediatelyRenewal, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRemainingTime, @NonNull AppCompatTextView tvTime,
      @NonNull View view, @NonNull View viewBg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bgIcon = bgIcon;
    this.icon = icon;
    this.tvCallEvaluate = tvCallEvaluate;
    this.tvCallService = tvCallService;
    this.tvImmediatelyRenewal = tvImmediatelyRenewal;
    this.tvName = tvName;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTime = tvTime;
    this.view = view;
    this.viewBg = viewBg;
  }

  /**
   * Returns the root that bind cast and stored, unchanged for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static ActivityLawyerServiceRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout params to the inflated root but is not attached by the inflater; the
   * manual addView means attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityLawyerServiceRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lawyer_service_remaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order and stop at the first null, leaving id set to that view's id.
   * Example: if tv_remaining_time is missing, the seven lookups before it succeed, the break skips
   * the return, and the exception reports tv_remaining_time.
   */
  @NonNull
  public static ActivityLawyerServiceRemainingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bg_icon;
      ImageView bgIcon = rootView.findViewById(id);
      if (bgIcon == null) {
        break missingId;
      }

      // The icon field is found under the id iv_icon.
      id = R.id.iv_icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_call_evaluate;
      AppCompatTextView tvCallEvaluate = rootView.findViewById(id);
      if (tvCallEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      AppCompatTextView tvCallService = rootView.findViewById(id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_immediately_renewal;
      AppCompatTextView tvImmediatelyRenewal = rootView.findViewById(id);
      if (tvImmediatelyRenewal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      AppCompatTextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting here assumes the layout's top element is a ConstraintLayout; another root type
      // throws a ClassCastException even though every child was found.
      return new ActivityLawyerServiceRemainingBinding((ConstraintLayout) rootView, actionBar,
          bgIcon, icon, tvCallEvaluate, tvCallService, tvImmediatelyRenewal, tvName, tvRemainingTime,
          tvTime, view, viewBg);
    }
    // id still holds the failed lookup, so this message names that view's resource rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
