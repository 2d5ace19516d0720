/*
 * Inflates fragment_lawyer_reputation_main and keeps typed handles to its root ConstraintLayout
 * and ten descendants: a RecyclerView, a SmartRefreshLayout, a LinearLayout, an ActionBar, three
 * ImageViews and three TextViews. inflate creates the hierarchy and hands it to bind. bind looks
 * up each ID in a fixed order, stops at the first one it cannot find and throws with that ID's
 * name, and otherwise calls the constructor. A binding returned by either factory therefore has
 * every field filled.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.lawyer.R;
import com.xm.shared.util.ActionBar;

public final class FragmentLawyerReputationMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed ImageView here, unlike the plain View of the same name in the contract list binding, so
   * the view under this ID must be an ImageView in this layout.
   */
  @NonNull
  public final ImageView titleBackground;

  /**
   * Stores the eleven references without checks; only bind verifies that they exist.
   */
  public FragmentLawyerReputationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull TextView content, @NonNull TextView emptyContent,
      @NonNull ImageView emptyImage, @NonNull ImageView help, @NonNull TextView hint,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView titleBackground) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
    this.help = help;
    this.hint = hint;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerReputationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant: the root is created without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerReputationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the explicit addView below does it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lawyer_reputation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerReputationMainBinding bind(@NonNull View rootView) {
    int id;
    // Ten guarded lookups; the first null breaks out of this block with id set to the ID that
    // failed.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_content;
      TextView emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.help;
      // The declared type of each local sets the cast applied to findViewById's result, so a view
      // of another class under this ID fails with ClassCastException instead of reaching the
      // break.
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_background;
      ImageView titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      // Reachable only after all ten lookups returned views; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentLawyerReputationMainBinding((ConstraintLayout) rootView, actionBar,
          content, emptyContent, emptyImage, help, hint, listContainer, recyclerView, refreshLayout,
          titleBackground);
    }
    // Trace: if help is absent, the four earlier lookups succeed, id is R.id.help, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
