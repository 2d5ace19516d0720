/*
 * Binds the layout_action_bar layout, a LinearLayout root that also serves as the layout field,
 * plus a child View found by the id line. inflate creates the root unattached, optionally adds it
 * to the parent, and passes it to bind. bind throws if the line view is absent.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class LayoutActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  public LayoutActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull View line) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. A non-null parent
    // is required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBarBinding bind(@NonNull View rootView) {
    // The layout field is just the root cast to LinearLayout, so rootView and layout are the same
    // object.
    LinearLayout layout = (LinearLayout) rootView;

    int id = R.id.line;
    View line = rootView.findViewById(id);
    // A single required child needs no labeled block. The missing id is resolved to its resource
    // name right here for the exception message.
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutActionBarBinding((LinearLayout) rootView, layout, line);
  }
}
