/*
 * Binds item_lawyer_order_keyword, a layout made of one TextView that is also its root. The
 * rootView and keyword fields therefore hold the same view.
 */
package com.xm.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.lawyer.R;

public final class ItemLawyerOrderKeywordBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView keyword;

  public ItemLawyerOrderKeywordBinding(@NonNull TextView rootView, @NonNull TextView keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerOrderKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false, then calling addView, means attachToParent true must come
   * with a non-null parent.
   */
  @NonNull
  public static ItemLawyerOrderKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lawyer_order_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no findViewById because the root is the keyword view itself. A null root throws
   * NullPointerException, and a non-TextView root throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemLawyerOrderKeywordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView keyword = (TextView) rootView;

    return new ItemLawyerOrderKeywordBinding((TextView) rootView, keyword);
  }
}
