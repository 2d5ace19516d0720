/*
 * Binds the item_home_lawyer_old layout, a LinearLayout row with a rounded image, a dot image, a
 * LinearLayoutCompat container, a RecyclerView, several text views and a divider. inflate builds
 * the view tree and passes it to bind. bind looks up twelve children by ID in a fixed order,
 * casting each to the field's type. It returns a new instance when every lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing ID, so callers get either a
 * complete binding or an exception.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.user.R;

public final class ItemHomeLawyerOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from the ID iv_dian.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LinearLayoutCompat content;

  /**
   * Found under the ID recyclerView. Only the reference is stored; no adapter or layout manager is
   * set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView adopt;

  @NonNull
  public final TextView mechanism;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView online;

  @NonNull
  public final AppCompatTextView optimization;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView year;

  /**
   * Filled from the ID view and typed as plain View.
   */
  @NonNull
  public final View divider;

  /**
   * Takes thirteen views positionally: the root first, then the rest in the same order bind looks
   * them up.
   */
  public ItemHomeLawyerOldBinding(@NonNull LinearLayout root, @NonNull ImageView dot,
      @NonNull RoundedImageView icon, @NonNull LinearLayoutCompat content,
      @NonNull RecyclerView recyclerView, @NonNull TextView adopt, @NonNull TextView mechanism,
      @NonNull TextView name, @NonNull TextView online, @NonNull AppCompatTextView optimization,
      @NonNull TextView score, @NonNull TextView year, @NonNull View divider) {
    this.root = root;
    this.dot = dot;
    this.icon = icon;
    this.content = content;
    this.recyclerView = recyclerView;
    this.adopt = adopt;
    this.mechanism = mechanism;
    this.name = name;
    this.online = online;
    this.optimization = optimization;
    this.score = score;
    this.year = year;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeLawyerOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLawyerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_lawyer_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLawyerOldBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the ID that was missing.
    int id;
    missingId: {
      // The local id is reused for every lookup, and whatever value it holds at a break is the ID
      // reported below. For example, if the first four lookups succeed and tv_adopt is absent, the
      // message names tv_adopt.
      id = R.id.iv_dian;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // A view under iv_icon that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_adopt;
      TextView adopt = rootView.findViewById(id);
      if (adopt == null) {
        break missingId;
      }

      id = R.id.tv_mechanism;
      TextView mechanism = rootView.findViewById(id);
      if (mechanism == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tv_optimization;
      AppCompatTextView optimization = rootView.findViewById(id);
      if (optimization == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even after all twelve lookups pass.
      return new ItemHomeLawyerOldBinding((LinearLayout) rootView, dot, icon, content, recyclerView,
          adopt, mechanism, name, online, optimization, score, year, view);
    }
    // getResourceName gives the full resource name of the failed ID, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
