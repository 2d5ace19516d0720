/*
 * Binds each string item to the tag text view of one row, using the layout resource given at
 * construction. The adapter starts with no items.
 */
package com.xm.user.main.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.user.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public HomeListTagAdapter(int res) {
    // Passing null as the data makes the base adapter start empty; items are supplied later.
    super(res, null);
  }


  @Override
  public void convert(BaseViewHolder holder, String item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    holder.setText(R.id.tv_tag, item);
  }
}
