/*
 * Binds the cp_search_view layout: a LinearLayout root exposed as both rootView and rootLayout,
 * with back and clear-all ImageViews, cancel and search TextViews, and an EditText search box.
 * inflate builds the tree, optionally attaches it to the parent, and hands it to bind, which can
 * also bind an existing tree. bind finds the five children by id in order and throws with the name
 * of the first one missing. The root is cast only after all five are found.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class CpSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearAll;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchBox;

  /**
   * Same object as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public CpSearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull ImageView clearAll, @NonNull TextView search,
      @NonNull EditText searchBox, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.clearAll = clearAll;
    this.search = search;
    this.searchBox = searchBox;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.cp_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpSearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If cp_back is missing, id stays R.id.cp_back and
      // the other four lookups are skipped.
      id = R.id.cp_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cp_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView clearAll = rootView.findViewById(id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.cp_search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root of the
      // wrong type can throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CpSearchViewBinding((LinearLayout) rootView, back, cancel, clearAll, search,
          searchBox, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
