/*
 * Binds pop_chat_order_list: a select-all text, a content container, a RecyclerView, cancel and
 * cancel-order text views and a title. bind looks up six views by ID and reuses the root itself as
 * rootLayout, so rootView and rootLayout are one object under two names. Any missing ID stops
 * binding with a NullPointerException naming that ID.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.R;

public final class PopChatOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same ConstraintLayout as rootView; it is not found by ID, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvTitle;

  public PopChatOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkAll,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvCancelOrder, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.clContent = clContent;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCancelOrder = tvCancelOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attaching happens via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_chat_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatOrderListBinding bind(@NonNull View rootView) {
    // On breaking out of the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.checkAll;
      TextView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so id keeps its previous value here;
      // if this cast fails, the ClassCastException escapes the labeled block and no resource name
      // is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tv_cancel and tv_title are ID names also used by PickerviewConsultingBinding; lookups are
      // scoped to this rootView, so only views inside this tree match.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopChatOrderListBinding((ConstraintLayout) rootView, checkAll, clContent,
          rootLayout, recyclerView, tvCancel, tvCancelOrder, tvTitle);
    }
    // For a missing cl_content the message ends in its full resource name, such as
    // ":id/cl_content", which identifies the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
