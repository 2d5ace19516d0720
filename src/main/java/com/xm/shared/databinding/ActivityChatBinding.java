/*
 * Gives typed access to the activity_chat layout. Inflating creates the view tree, and bind checks
 * that the four required children exist before wrapping them together with the LinearLayoutCompat
 * root. A missing child ends in a NullPointerException that names its resource. So a layout edit
 * that drops or renames one of these ids fails when bind runs, not later when a field is used.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Looked up as a RelativeLayout. If the element with this id is some other type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RoundedImageView ivChatIcon;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  public ActivityChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull ActionBar actionBar,
      @NonNull RelativeLayout fragmentContainer, @NonNull RoundedImageView ivChatIcon,
      @NonNull AppCompatTextView tvChatTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fragmentContainer = fragmentContainer;
    this.ivChatIcon = ivChatIcon;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the view returned is the layout root, and it is added
    // to parent only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findViewById is generic, so each lookup casts to the declared type of its local variable
      // without any explicit cast.
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      RoundedImageView ivChatIcon = rootView.findViewById(id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      AppCompatTextView tvChatTitle = rootView.findViewById(id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The root cast means bind succeeds only on a view that is itself a LinearLayoutCompat, such
      // as the root inflated above.
      return new ActivityChatBinding((LinearLayoutCompat) rootView, actionBar, fragmentContainer,
          ivChatIcon, tvChatTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing title reports an id
    // ending in id/tv_chat_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
