/*
 * Binds activity_my_consulting, whose views are an action bar and a smart_refresh view. The
 * smart_refresh view is converted into a nested LayoutSmartRefreshBinding through that class's
 * bind, so callers reach it as a binding. inflate produces the tree and bind validates both ids,
 * throwing a NullPointerException naming whichever one is absent.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.shared.databinding.LayoutSmartRefreshBinding;
import com.xm.shared.util.ActionBar;
import com.xm.user.R;

public final class ActivityMyConsultingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  /**
   * Holds the nested binding produced from the smart_refresh view, not the view itself.
   */
  @NonNull
  public final LayoutSmartRefreshBinding smartRefresh;

  public ActivityMyConsultingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar actionBar, @NonNull LayoutSmartRefreshBinding smartRefresh) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and a true attachToParent adds the root by
   * hand, so it needs a non-null parent.
   */
  @NonNull
  public static ActivityMyConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConsultingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets either failed lookup jump past the return to the shared throw, with
    // id naming the absent view; for example, a missing smart_refresh reports that id even though
    // action_bar was found.
    missingId: {
      id = R.id.action_bar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      View smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }
      // The nested bind is called only once both ids are found; it does not update id, so its own
      // failures do not pass through the missing-id message.
      LayoutSmartRefreshBinding binding_smartRefresh = LayoutSmartRefreshBinding.bind(smartRefresh);

      // Casts the root to ConstraintLayout, so the layout's top element must be one.
      return new ActivityMyConsultingBinding((ConstraintLayout) rootView, actionBar,
          binding_smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
