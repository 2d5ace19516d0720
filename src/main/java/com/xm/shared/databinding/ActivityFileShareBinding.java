/*
 * Holds typed references for the file sharing screen's layout: its ConstraintLayout root, an
 * action bar, an add icon, an ExpandableListView and a MyEditText search field. inflate creates
 * the tree from R.layout.activity_file_share, and bind finds the four children by id in
 * declaration order, failing on the first that is missing. The fields are final and set once in
 * the constructor, so the binding stays tied to the tree it was built from.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;
import com.xm.shared.util.ActionBar;
import com.xm.shared.util.MyEditText;

public final class ActivityFileShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final MyEditText myEtSearch;

  public ActivityFileShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull ImageView ivAdd, @NonNull ExpandableListView listView,
      @NonNull MyEditText myEtSearch) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.ivAdd = ivAdd;
    this.listView = listView;
    this.myEtSearch = myEtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; the attaching is done by addView and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_file_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // Ids here mix naming styles (iv_add, listView, my_et_Search). Each constant must match the
      // layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_et_Search;
      // MyEditText is looked up like any View. A view with this id but of a different class throws
      // ClassCastException on this assignment instead of reaching the missing-id report.
      MyEditText myEtSearch = rootView.findViewById(id);
      if (myEtSearch == null) {
        break missingId;
      }

      return new ActivityFileShareBinding((ConstraintLayout) rootView, actionBar, ivAdd, listView,
          myEtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
