/*
 * Inflates or binds the activity_lawyer_earning_rank_list layout: a ConstraintLayout root with an
 * action bar, a title, a title image and an update time, a content background, a view with id
 * line, a recycler view, and an included header represented by ItemEarningRankListTitleBinding.
 * bind resolves the eight children by id in a fixed order, stopping at the first missing one, and
 * builds the holder only when all are present.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class ActivityLawyerEarningRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final View contentBackground;

  /**
   * A nested binding rather than a view, built by binding the view found under R.id.content_title.
   */
  @NonNull
  public final ItemEarningRankListTitleBinding contentTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView updateTime;

  public ActivityLawyerEarningRankListBinding(@NonNull ConstraintLayout root,
      @NonNull ActionBar actionBar, @NonNull View contentBackground,
      @NonNull ItemEarningRankListTitleBinding contentTitle, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull ImageView titleImage,
      @NonNull TextView updateTime) {
    this.root = root;
    this.actionBar = actionBar;
    this.contentBackground = contentBackground;
    this.contentTitle = contentTitle;
    this.line = line;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleImage = titleImage;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLawyerEarningRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerEarningRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view later keeps root on the layout root that
    // bind expects, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lawyer_earning_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerEarningRankListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break carries the missing id
    // out. For instance, a missing recycler_view leaves id at R.id.recycler_view, and title,
    // title_image and update_time are never searched.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content_background;
      View contentBackground = rootView.findViewById(id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.content_title;
      // Fetched as a plain View and, only after the null check, handed to
      // ItemEarningRankListTitleBinding.bind, so the header's own binding is created before the
      // remaining lookups run.
      View contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }
      ItemEarningRankListTitleBinding binding_contentTitle = ItemEarningRankListTitleBinding.bind(contentTitle);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      return new ActivityLawyerEarningRankListBinding((ConstraintLayout) rootView, actionBar,
          contentBackground, binding_contentTitle, line, recyclerView, title, titleImage,
          updateTime);
    }
    // Any break lands here; the id is turned into its resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
