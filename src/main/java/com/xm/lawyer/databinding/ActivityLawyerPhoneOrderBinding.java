/*
 * Holds typed references to the views of the activity_lawyer_phone_order layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind finds every required child by id, and the constructor only stores what bind
 * found. bind either returns a complete object or throws, so none of its fields is null
 * afterwards. The views are an action bar and three groups (night, order, phone), each with a
 * background, a title and a content text, plus a switch in the night group and a button in the
 * order group.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerPhoneOrderBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to ConstraintLayout; getRoot returns this instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final View nightBackground;

  @NonNull
  public final TextView nightContent;

  /**
   * The night toggle is a third-party SwitchButton, not a platform Switch, so its API is that
   * library's.
   */
  @NonNull
  public final SwitchButton nightSwitchButton;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final View orderBackground;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView orderContent;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final View phoneBackground;

  @NonNull
  public final TextView phoneContent;

  @NonNull
  public final TextView phoneTitle;

  public ActivityLawyerPhoneOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull View nightBackground,
      @NonNull TextView nightContent, @NonNull SwitchButton nightSwitchButton,
      @NonNull TextView nightTitle, @NonNull View orderBackground,
      @NonNull TextView orderButton, @NonNull TextView orderContent,
      @NonNull TextView orderTitle, @NonNull View phoneBackground,
      @NonNull TextView phoneContent, @NonNull TextView phoneTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.nightBackground = nightBackground;
    this.nightContent = nightContent;
    this.nightSwitchButton = nightSwitchButton;
    this.nightTitle = nightTitle;
    this.orderBackground = orderBackground;
    this.orderButton = orderButton;
    this.orderContent = orderContent;
    this.orderTitle = orderTitle;
    this.phoneBackground = phoneBackground;
    this.phoneContent = phoneContent;
    this.phoneTitle = phoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built from a container, and the
   * result is left detached.
   */
  @NonNull
  public static ActivityLawyerPhoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerPhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root rather than
    // parent; parent, when given, is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_lawyer_phone_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerPhoneOrderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // view that was not found.
    int id;
    // Each null lookup breaks out of this block; only when all twelve views are found does the
    // return inside it run.
    missingId: {
      id = R.id.action_bar;
      // findViewById searches rootView and its descendants; if a view has this id but a different
      // class, the assignment throws ClassCastException instead of taking the break path.
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.night_background;
      View nightBackground = rootView.findViewById(id);
      if (nightBackground == null) {
        break missingId;
      }

      id = R.id.night_content;
      TextView nightContent = rootView.findViewById(id);
      if (nightContent == null) {
        break missingId;
      }

      id = R.id.night_switch_button;
      SwitchButton nightSwitchButton = rootView.findViewById(id);
      if (nightSwitchButton == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = rootView.findViewById(id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.order_background;
      View orderBackground = rootView.findViewById(id);
      if (orderBackground == null) {
        break missingId;
      }

      id = R.id.order_button;
      TextView orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_content;
      TextView orderContent = rootView.findViewById(id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.phone_background;
      View phoneBackground = rootView.findViewById(id);
      if (phoneBackground == null) {
        break missingId;
      }

      id = R.id.phone_content;
      TextView phoneContent = rootView.findViewById(id);
      if (phoneContent == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityLawyerPhoneOrderBinding((ConstraintLayout) rootView, actionBar,
          nightBackground, nightContent, nightSwitchButton, nightTitle, orderBackground,
          orderButton, orderContent, orderTitle, phoneBackground, phoneContent, phoneTitle);
    }
    // getResourceName turns the numeric id into its full name (package:type/entry); for example,
    // if only night_title is missing, the first four checks pass and the message ends in
    // id/night_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that a layout out of step with this class fails at
    // bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
