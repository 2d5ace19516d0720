/*
 * Binds the write-word screen, holding an action bar, a description EditText, a RecyclerView, ten
 * TextViews and two NestedScrollViews under a ConstraintLayout root. inflate builds the view tree
 * from the layout and delegates to bind. bind walks the fifteen required ids in order and stops at
 * the first one missing, throwing a NullPointerException that names it. Every field is final and
 * set once in the constructor, so a binding's references stay fixed for its lifetime.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.util.ActionBar;
import com.xm.user.R;

@SuppressWarnings("all")
public final class ActivityWriteWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as plain TextView, so the layout may use any TextView subclass at this id without
   * breaking the assignment in bind.
   */
  @NonNull
  public final TextView tvDelegate;

  @NonNull
  public final TextView tvInvolvingType;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayHint1;

  @NonNull
  public final TextView tvPayHint2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * view1 and view2 are typed NestedScrollView, so the views at view_1 and view_2 must be that
   * class or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final NestedScrollView view1;

  @NonNull
  public final NestedScrollView view2;

  /**
   * All sixteen arguments are stored as given; ten of them are TextView, so two swapped arguments
   * compile but leave fields pointing at the wrong views.
   */
  public ActivityWriteWordBinding(@NonNull ConstraintLayout root, @NonNull ActionBar actionBar,
      @NonNull EditText etDesc, @NonNull RecyclerView recyclerView, @NonNull TextView tvDelegate,
      @NonNull TextView tvInvolvingType, @NonNull TextView tvLength, @NonNull TextView tvPay,
      @NonNull TextView tvPayHint1, @NonNull TextView tvPayHint2, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull NestedScrollView view1, @NonNull NestedScrollView view2) {
    this.root = root;
    this.actionBar = actionBar;
    this.etDesc = etDesc;
    this.recyclerView = recyclerView;
    this.tvDelegate = tvDelegate;
    this.tvInvolvingType = tvInvolvingType;
    this.tvLength = tvLength;
    this.tvPay = tvPay;
    this.tvPayHint1 = tvPayHint1;
    this.tvPayHint2 = tvPayHint2;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWriteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteWordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the fifteen lookups; if et_desc and tv_title_3 are both
    // missing, the message names et_desc, because its lookup comes second and breaks out first.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_delegate;
      TextView tvDelegate = rootView.findViewById(id);
      if (tvDelegate == null) {
        break missingId;
      }

      id = R.id.tv_involving_type;
      TextView tvInvolvingType = rootView.findViewById(id);
      if (tvInvolvingType == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint_1;
      TextView tvPayHint1 = rootView.findViewById(id);
      if (tvPayHint1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint_2;
      TextView tvPayHint2 = rootView.findViewById(id);
      if (tvPayHint2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_1;
      NestedScrollView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      NestedScrollView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityWriteWordBinding((ConstraintLayout) rootView, actionBar, etDesc,
          recyclerView, tvDelegate, tvInvolvingType, tvLength, tvPay, tvPayHint1, tvPayHint2,
          tvSubmit, tvTitle1, tvTitle2, tvTitle3, view1, view2);
    }
    // The message carries the resource name of the failed id, such as one ending in id/view_2 when
    // only the last scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
