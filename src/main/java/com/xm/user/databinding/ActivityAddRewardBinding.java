/*
 * Turns the activity_add_reward layout into typed view references. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up the action bar, the money edit text,
 * the recycler view and the submit text by id, and stores them in final fields. The root must be a
 * ConstraintLayout, and every listed id must be present, or bind throws before any binding object
 * exists.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

/**
 * Holds one reference per required view. Every field is set once in the constructor, so a binding
 * never switches to different views.
 */
public final class ActivityAddRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActivityAddRewardBinding(@NonNull ConstraintLayout root, @NonNull ActionBar actionBar,
      @NonNull AppCompatEditText etMoney, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvSubmit) {
    this.root = root;
    this.actionBar = actionBar;
    this.etMoney = etMoney;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. The view is added only in the next step, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.et_money;
      AppCompatEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast works only when the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException here.
      return new ActivityAddRewardBinding((ConstraintLayout) rootView, actionBar, etMoney,
          recyclerView, tvSubmit);
    }
    // This point is reached only through a break, so id holds the first lookup that came back
    // null. For example, if et_money is absent, the action bar check has already passed and the
    // message names et_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
