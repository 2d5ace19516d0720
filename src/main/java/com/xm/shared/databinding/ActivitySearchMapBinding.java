/*
 * Binds the map search screen's layout to typed fields. inflate builds
 * R.layout.activity_search_map, and bind resolves a city TextView, a content EditText, a Baidu
 * MapView, a RecyclerView and a background View under the ConstraintLayout root. The binding only
 * holds references and does no setup of the map or the list; callers drive them through the public
 * fields. A missing child stops binding with a NullPointerException that names the first absent
 * resource.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.xm.shared.R;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText content;

  /**
   * Reference to the map widget only; nothing in this class configures it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchBackground;

  public ActivitySearchMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull EditText content, @NonNull MapView map, @NonNull RecyclerView recyclerView,
      @NonNull View searchBackground) {
    this.rootView = rootView;
    this.city = city;
    this.content = content;
    this.map = map;
    this.recyclerView = recyclerView;
    this.searchBackground = searchBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Attachment is done below so the root, not
    // the parent, is bound.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // The order is city, content, map, recycler_view, search_background, and id tracks the current
    // lookup. If map is absent, the break leaves id at R.id.map, and the list and background are
    // never searched.
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_background;
      View searchBackground = rootView.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, city, content, map,
          recyclerView, searchBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
