/*
 * Turns the fragment_consulting_all layout into typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up the list, the
 * SmartRefreshLayout, a text view and a LinearLayoutCompat by ID, then gives them and the root to
 * the constructor. The binding only holds these final references and keeps no other state. If any
 * of the four views is missing, bind throws rather than returning a partial binding.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.user.R;

public final class FragmentConsultingAllBinding implements ViewBinding {
  /**
   * The ConstraintLayout the layout inflates to, returned by getRoot; bind gets it by casting the
   * view it was given, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rewardConsultationText;

  @NonNull
  public final LinearLayoutCompat loadLayout;

  public FragmentConsultingAllBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rewardConsultationText, @NonNull LinearLayoutCompat loadLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rewardConsultationText = rewardConsultationText;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConsultingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch below is skipped and
    // the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent,
    // while a non-null parent still lets the inflater build fitting layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consulting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultingAllBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in lookup order; e.g. with recyclerView found but refreshLayout absent, id
    // holds R.id.refreshLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRewardConsultation;
      TextView rewardConsultationText = (TextView) rootView.findViewById(id);
      if (rewardConsultationText == null) {
        break missingId;
      }

      id = R.id.viewLoad;
      LinearLayoutCompat loadLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (loadLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; if rootView is not a ConstraintLayout
      // this cast throws ClassCastException instead of the missing-view error.
      return new FragmentConsultingAllBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, rewardConsultationText, loadLayout);
    }
    // Converts the numeric ID held in id into its full resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
