/*
 * Gives the file download screen typed, non-null handles to its ConstraintLayout root and seven
 * child views, among them a progress bar, a LinearLayoutCompat container and an ImageView. The
 * inflate overloads build the tree from R.layout.activity_file_download and pass it to bind. bind
 * finds each child by id in a fixed order and builds the binding only once all of them are found.
 * Callers then use the public final fields, and nothing is looked up again after construction.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;

public final class ActivityFileDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat clDownload;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  public ActivityFileDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull LinearLayoutCompat clDownload,
      @NonNull TextView download, @NonNull ImageView icon, @NonNull ProgressBar progressBar,
      @NonNull TextView size, @NonNull TextView title) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.clDownload = clDownload;
    this.download = download;
    this.icon = icon;
    this.progressBar = progressBar;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView, after inflating with attachToParent
    // false. A true flag with a null parent therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_file_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run action_bar, clDownload, download, icon, progress_bar, size, title. The first
    // null breaks out with id naming that view, so a tree missing both icon and size reports icon.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.clDownload;
      // findViewById is generic, so the result is cast to LinearLayoutCompat on assignment. A view
      // with this id but of another class throws ClassCastException here rather than taking the
      // missing-id path.
      LinearLayoutCompat clDownload = rootView.findViewById(id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityFileDownloadBinding((ConstraintLayout) rootView, actionBar, clDownload,
          download, icon, progressBar, size, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
