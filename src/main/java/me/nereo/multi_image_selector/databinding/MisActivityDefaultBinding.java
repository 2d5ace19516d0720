/*
 * Holds the four views of the mis_activity_default layout: a LinearLayout root with a commit
 * Button, an image_grid FrameLayout and a viewBack TextView. Both inflate overloads end in bind,
 * which can also be called on a root the caller already has. bind looks up the children in a fixed
 * order and returns a holder only when all of them are found. The fields are final, so a binding
 * keeps the exact view instances found when it was built.
 */
package me.nereo.multi_image_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.nereo.multi_image_selector.R;

public final class MisActivityDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final FrameLayout imageGrid;

  @NonNull
  public final TextView viewBack;

  public MisActivityDefaultBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull FrameLayout imageGrid, @NonNull TextView viewBack) {
    this.rootView = rootView;
    this.commit = commit;
    this.imageGrid = imageGrid;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is added by hand below, so root is the
    // layout's own top view and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.mis_activity_default, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisActivityDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the missing view's id, so the code
    // after the block can name it; reaching the return means commit, image_grid and viewBack were
    // all found.
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.image_grid;
      FrameLayout imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.viewBack;
      TextView viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new MisActivityDefaultBinding((LinearLayout) rootView, commit, imageGrid, viewBack);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example one ending in id/commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
