package com.xm.common.ui.view.recyclerview

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseQuickAdapter view holder that keeps the view binding of its row.
 */
class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) : BaseViewHolder(view) {
    /** For the rows the adapter makes by itself (the empty view, headers, footers), which no binding holds. */
    @Suppress("UNCHECKED_CAST")
    constructor(view: View) : this(ViewBinding { view } as VB, view)

    fun getViewBinding(): VB = binding
}
