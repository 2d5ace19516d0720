/*
 * Binds the activity_consulting_fees layout to nine required views under a ConstraintLayout root.
 * Its text fields are plain TextView rather than AppCompat types, and icon is a RoundedImageView
 * from the makeramen library. As in the other bindings, each inflate overload creates the tree
 * unattached and passes it to bind. bind resolves the ids in a fixed order and throws on the first
 * absent one, naming its resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityConsultingFeesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ImageView bgIcon;

  /**
   * Resolved from iv_icon. The element must be a RoundedImageView or a subclass, since the lookup
   * result is assigned to that type.
   */
  @NonNull
  public final RoundedImageView icon;

  /**
   * A TextView field also accepts an AppCompatTextView, its subclass, so these lookups are less
   * strict than the AppCompat-typed ones in the other bindings.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Comes from the bare id view and, like viewBg, is typed only as View, so any element with that
   * id passes the check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  public ActivityConsultingFeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ImageView bgIcon, @NonNull RoundedImageView icon,
      @NonNull TextView tvHint, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull View view, @NonNull View viewBg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bgIcon = bgIcon;
    this.icon = icon;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultingFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params, while false keeps the returned view the layout
    // root.
    View root = inflater.inflate(R.layout.activity_consulting_fees, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultingFeesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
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

      id = R.id.iv_icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      // The cast requires the bound view itself to be a ConstraintLayout. The arguments must stay
      // in the constructor's order, since several are TextView or View.
      return new ActivityConsultingFeesBinding((ConstraintLayout) rootView, actionBar, bgIcon, icon,
          tvHint, tvMoney, tvName, tvSubmit, view, viewBg);
    }
    // For example, if tv_money is absent while the ids before it exist, the message names
    // tv_money, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
