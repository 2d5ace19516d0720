/*
 * Binds the item_home_consulting layout, a LinearLayout row of text views plus a divider view. The
 * two inflate overloads inflate the layout and hand its root to bind. bind looks up seven children
 * by ID in a fixed order. It either builds the instance from them or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemHomeConsultingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView lawyerName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView reward;

  /**
   * Filled from the ID tv_rz.
   */
  @NonNull
  public final TextView certification;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView type;

  /**
   * Filled from the ID view. It is typed as plain View, so a widget of any type under that ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  public ItemHomeConsultingBinding(@NonNull LinearLayout root, @NonNull TextView lawyerName,
      @NonNull LinearLayout rootLayout, @NonNull TextView reward, @NonNull TextView certification,
      @NonNull TextView time, @NonNull AppCompatTextView title, @NonNull TextView type,
      @NonNull View divider) {
    this.root = root;
    this.lawyerName = lawyerName;
    this.rootLayout = rootLayout;
    this.reward = reward;
    this.certification = certification;
    this.time = time;
    this.title = title;
    this.type = type;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters without adding the
    // view. The conditional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.item_home_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultingBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the ID that was missing.
    int id;
    missingId: {
      id = R.id.lawyerName;
      TextView lawyerName = rootView.findViewById(id);
      if (lawyerName == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so root and rootLayout are the same LinearLayout. A
      // root of another type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tv_rz;
      TextView certification = rootView.findViewById(id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment casts to AppCompatTextView, so a view under tv_title that is not an
      // AppCompatTextView throws ClassCastException instead of giving null.
      AppCompatTextView title = rootView.findViewById(id);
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

      return new ItemHomeConsultingBinding((LinearLayout) rootView, lawyerName, rootLayout, reward,
          certification, time, title, type, view);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
