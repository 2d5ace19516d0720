/*
 * Gives typed access to the views of the item_chat_order layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every required child by id and throws, naming
 * the first one absent, rather than return a partial object. bind also works on a root inflated
 * elsewhere, and each instance just holds the references it was built with.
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

import com.xm.shared.R;

public final class ItemChatOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Not found by id: bind sets this to the root itself, so container and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView expiredAt;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view;

  @NonNull
  public final View topView;

  /**
   * Stores what it is given without checking; bind calls it only after every lookup has succeeded.
   */
  public ItemChatOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull ConstraintLayout topLayout, @NonNull TextView expiredAt, @NonNull TextView money,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type, @NonNull View view, @NonNull View topView) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.icon = icon;
    this.topLayout = topLayout;
    this.expiredAt = expiredAt;
    this.money = money;
    this.status = status;
    this.time = time;
    this.title = title;
    this.type = type;
    this.view = view;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while false leaves attaching
    // to the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order with id reset before each, so the first gap decides the
      // error: with check and iv_icon present but ll_top absent, the block is left holding
      // R.id.ll_top and no later view is searched.
      id = R.id.check;
      // findViewById searches the root and all its descendants; a match of another type fails the
      // assignment with ClassCastException instead of taking the null branch.
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException once
      // check has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_expired_at;
      TextView expiredAt = rootView.findViewById(id);
      if (expiredAt == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ItemChatOrderBinding((ConstraintLayout) rootView, check, container, icon,
          topLayout, expiredAt, money, status, time, title, type, view, topView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
