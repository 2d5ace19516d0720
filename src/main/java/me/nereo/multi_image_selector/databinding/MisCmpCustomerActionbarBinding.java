/*
 * Holds the views of the mis_cmp_customer_actionbar layout: a RelativeLayout root with a btn_back
 * ImageView and a commit Button. Inflation and direct binding both pass through bind, which checks
 * that both children exist before it builds the holder. When a child is missing, bind throws at
 * once instead of returning a partly filled binding.
 */
package me.nereo.multi_image_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.nereo.multi_image_selector.R;

public final class MisCmpCustomerActionbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button commit;

  public MisCmpCustomerActionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button commit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.commit = commit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisCmpCustomerActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisCmpCustomerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root and not the parent; attaching is
    // done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mis_cmp_customer_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisCmpCustomerActionbarBinding bind(@NonNull View rootView) {
    int id;
    // btn_back is looked up before commit, so if both are missing only btn_back is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new MisCmpCustomerActionbarBinding((RelativeLayout) rootView, btnBack, commit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
