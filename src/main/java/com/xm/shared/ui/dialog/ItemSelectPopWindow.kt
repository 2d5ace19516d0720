/*
 * A popup that lists items in a RecyclerView, shows each row's text through convert and marks the
 * row equal to the current selection with its image and lines. setItems supplies the list and an
 * optional initial selection, and the adapter is attached when the popup is shown. Clicking a row
 * updates selected, redraws every row and dismisses, and observers of selected see each change.
 */
package com.xm.shared.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.common.ui.dialog.ViewBindingPopWindow
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder
import com.xm.shared.databinding.ItemPopItemSelectBinding
import com.xm.shared.databinding.PopItemSelectBinding

/**
 *
 * 描述：选择弹窗
 *
 */
class ItemSelectPopWindow<Data>(activity: FragmentActivity, convert: (Data) -> String) :
    ViewBindingPopWindow<PopItemSelectBinding>(activity) {

    /** 当前选中项 */
    val selected = MutableLiveData<Data>()

    /**
     * Lazy, so setItems and onPostShow share one adapter, and items set before showing are kept.
     */
    val rvAdapter: ViewBindingAdapter<ItemPopItemSelectBinding, Data>
            by lazy {
                object : ViewBindingAdapter<ItemPopItemSelectBinding, Data>() {
                    override fun bindItem(holder: ViewBindingViewHolder<ItemPopItemSelectBinding>, item: Data, pos: Int) {
                        (holder.binding as ItemPopItemSelectBinding).run {
                            content.text = convert.invoke(item)
                            // Rows are compared with equals, so Data's equality decides which row
                            // is marked.
                            val visibility = if (item == selected.value) View.VISIBLE else View.GONE
                            image.visibility = visibility
                            topLine.visibility = visibility
                            bottomLine.visibility = visibility
                        }
                    }
                }.apply {
                    setOnItemClickListener(object : ViewBindingAdapter.OnItemClickListener<Data> {
                        override fun onItemClick(view: View, item: Data, pos: Int) {
                            // Assigning only on change keeps observers from being notified again
                            // for the same item.
                            if (selected.value != item) {
                                selected.value = item!!
                            }
                            // A full refresh hides the marks on the previously selected row.
                            rvAdapter.notifyDataSetChanged()
                            dismiss()
                        }
                    })
                }
            }

    override fun onPreShow() {
        super.onPreShow()
    }

    override fun onPostShow() {
        super.onPostShow()
        binding.recyclerView.run {
            // The adapter and layout manager are set again each time the popup is shown.
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setItems(dataList: List<Data>, initial: Data?) {
        // A null initial keeps the current selection; it is set before the adapter binds, so the
        // first draw marks it.
        if (initial != null && selected.value != initial) {
            selected.value = initial
        }
        rvAdapter.setItems(dataList)
    }
}
