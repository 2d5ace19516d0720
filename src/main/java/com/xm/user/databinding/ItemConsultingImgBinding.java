/*
 * Binds the item_consulting_img layout, a LinearLayout root holding one rounded image. inflate
 * builds the tree and calls bind, which finds the image by ID and stores it with the root. A
 * missing image makes bind throw a NullPointerException naming its ID.
 */
package com.xm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.user.R;

public final class ItemConsultingImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView ivOne;

  /**
   * The same view as root; bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemConsultingImgBinding(@NonNull LinearLayout root, @NonNull RoundedImageView ivOne,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.ivOne = ivOne;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConsultingImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. Attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consulting_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultingImgBinding bind(@NonNull View rootView) {
    int id;
    // iv_one is the only lookup, so any break here means iv_one was not found.
    missingId: {
      id = R.id.iv_one;
      RoundedImageView ivOne = (RoundedImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      // No lookup is made for the root; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemConsultingImgBinding((LinearLayout) rootView, ivOne, rootLayout);
    }
    // Expands the iv_one ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
