/*
 * Binds the item_home_consulting_old layout: a LinearLayout root holding three rounded image
 * views, five text views and a divider. Both inflate overloads build the view tree and defer to
 * bind. bind resolves nine children by ID and returns them together, or throws on the first one
 * missing. The root field and the rootLayout field end up pointing at the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.user.R;

public final class ItemHomeConsultingOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * iconOne, iconTwo and iconThree come from iv_one, iv_two and iv_three. The constructor takes
   * them in the order one, three, two, so positional arguments must follow that order.
   */
  @NonNull
  public final RoundedImageView iconOne;

  @NonNull
  public final RoundedImageView iconThree;

  @NonNull
  public final RoundedImageView iconTwo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final View divider;

  public ItemHomeConsultingOldBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView iconOne, @NonNull RoundedImageView iconThree,
      @NonNull RoundedImageView iconTwo, @NonNull LinearLayout rootLayout, @NonNull TextView answer,
      @NonNull TextView reward, @NonNull TextView time, @NonNull AppCompatTextView title,
      @NonNull TextView type, @NonNull View divider) {
    this.root = root;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.rootLayout = rootLayout;
    this.answer = answer;
    this.reward = reward;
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
  public static ItemHomeConsultingOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_consulting_old, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultingOldBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the ID that was missing.
    int id;
    // A run that finds every view always returns from inside this block, so control reaches the
    // throw below only through a break.
    missingId: {
      id = R.id.iv_one;
      RoundedImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      // iv_three is checked before iv_two, so if both are missing the error names iv_three.
      id = R.id.iv_three;
      RoundedImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundedImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      // Casting the root here makes rootLayout identical to root. A root that is not a
      // LinearLayout throws ClassCastException once the three image lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view under tv_title that is not an AppCompatTextView throws ClassCastException at this
      // assignment rather than counting as missing.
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
      // The view found under the ID view becomes the divider field, and any View subtype is
      // accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemHomeConsultingOldBinding((LinearLayout) rootView, iconOne, iconThree, iconTwo,
          rootLayout, answer, reward, time, title, type, view);
    }
    // The resource name of the last ID tried is appended to the message, for example the name for
    // tv_answer if all three image views were found but tv_answer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
