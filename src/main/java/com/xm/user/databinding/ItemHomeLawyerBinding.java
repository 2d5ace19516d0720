/*
 * Binds the item_home_lawyer layout, a LinearLayout row that combines a rounded image, other image
 * views, a LinearLayoutCompat container, a GridView, several text views and a divider. Callers get
 * an instance from inflate, which inflates the layout and calls bind, or from bind directly on a
 * view they already inflated. bind finds fourteen children by ID in a fixed order, casting each to
 * its declared type. It builds the instance only when all fourteen are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.user.R;

public final class ItemHomeLawyerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GridView gridView;

  /**
   * Filled from the ID iv_dian.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView scoreIcon;

  /**
   * The container found under ll_content. It is a child looked up by ID, not the root cast again.
   */
  @NonNull
  public final LinearLayoutCompat content;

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

  /**
   * Filled from the ID tv_rz.
   */
  @NonNull
  public final TextView certification;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView year;

  /**
   * Filled from the ID view, typed as plain View.
   */
  @NonNull
  public final View divider;

  /**
   * Takes fifteen views in a fixed order. Several neighbouring parameters share the TextView type,
   * so swapped arguments still compile.
   */
  public ItemHomeLawyerBinding(@NonNull LinearLayout root, @NonNull GridView gridView,
      @NonNull ImageView dot, @NonNull RoundedImageView icon, @NonNull ImageView scoreIcon,
      @NonNull LinearLayoutCompat content, @NonNull TextView adopt, @NonNull TextView mechanism,
      @NonNull TextView name, @NonNull TextView online, @NonNull AppCompatTextView optimization,
      @NonNull TextView certification, @NonNull TextView score, @NonNull TextView year,
      @NonNull View divider) {
    this.root = root;
    this.gridView = gridView;
    this.dot = dot;
    this.icon = icon;
    this.scoreIcon = scoreIcon;
    this.content = content;
    this.adopt = adopt;
    this.mechanism = mechanism;
    this.name = name;
    this.online = online;
    this.optimization = optimization;
    this.certification = certification;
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
  public static ItemHomeLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request. A null parent is
    // accepted unless attachToParent is true, in which case addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLawyerBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the ID that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so when gridView and tv_year are both missing the message names
      // gridView.
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_dian;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // iv_icon must resolve to a RoundedImageView here. A plain ImageView under that ID throws
      // ClassCastException at this assignment.
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView scoreIcon = rootView.findViewById(id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.tv_rz;
      TextView certification = rootView.findViewById(id);
      if (certification == null) {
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

      // This binding keeps no rootLayout, so the root is cast only here. A root that is not a
      // LinearLayout throws ClassCastException even after all fourteen lookups succeed.
      return new ItemHomeLawyerBinding((LinearLayout) rootView, gridView, dot, icon, scoreIcon,
          content, adopt, mechanism, name, online, optimization, certification, score, year, view);
    }
    // getResourceName converts the ID that failed into its full resource name, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
