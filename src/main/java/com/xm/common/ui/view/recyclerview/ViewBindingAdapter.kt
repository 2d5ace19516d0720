/*
 * Binds a typed list into ViewBinding rows and reports taps on a row root to an
 * OnItemClickListener with the item and its adapter position. When setItems receives an empty list
 * and a binding class was set, the adapter switches to a single placeholder row of type
 * EMPTY_ITEM_VIEW_TYPE, inflated from that class and never bound. Normal rows come from
 * ViewBindingViewHolder.createForAdapter with this adapter's class. onViewHolderCreated lets
 * subclasses adjust each new holder.
 */
package com.xm.common.ui.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter 绑定 View View需要绑定ViewHolder 绑定逻辑在onBindViewHolder，
 * 创建View前会先调用getItemViewType，在onCreateViewHolder根据viewType创建ViewHolder
 */
abstract class ViewBindingAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<ViewBindingViewHolder<VB>>(),
    View.OnClickListener {

    companion object {
        const val EMPTY_ITEM_VIEW_TYPE: Int = 0x3C2

    }

    var recyclerView: RecyclerView? = null

    var listener: OnItemClickListener<T>? = null

    /**
     * 当空数据的时候，显示View
     */
    var emptyBinding: ViewBinding? = null
    private var bindingClass: Class<out ViewBinding>? = null

    /**
     * This is true only from a setItems call with an empty list while a binding class is set until
     * the next setItems call.
     */
    private var showEmpty: Boolean = false

    val items: ArrayList<T> = arrayListOf()

    /**
     * This only stores the class; the placeholder appears after the next setItems call with an
     * empty list.
     */
    fun setBindingClass(clazz: Class<out ViewBinding>) {
        bindingClass = clazz
        emptyBinding = null
    }

    fun setOnItemClickListener(l: OnItemClickListener<T>) {
        listener = l
    }

    fun setItems(infoList: List<T>) {
        items.clear()
        // 数据为空且设置了空布局时显示空布局
        if (infoList.isEmpty() && bindingClass != null) {
            showEmpty = true
        } else {
            showEmpty = false
            items.addAll(infoList)
        }
        notifyDataSetChanged()
    }

    abstract fun bindItem(holder: ViewBindingViewHolder<VB>, item: T, position: Int)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        if (showEmpty) return
        bindItem(holder, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        if (showEmpty && viewType == EMPTY_ITEM_VIEW_TYPE) {
            val declaredMethod = bindingClass!!.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val binding = declaredMethod.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
            return ViewBindingViewHolder<VB>(binding as VB)
        }
        // The adapter itself is the click listener of every normal row root, so onClick must map
        // the tapped view back to a position.
        return ViewBindingViewHolder.createForAdapter<VB>(this, parent).apply { binding.root.setOnClickListener(this@ViewBindingAdapter) }.apply {
            onViewHolderCreated(this, parent)
        }
    }

    open fun onViewHolderCreated(vh: ViewBindingViewHolder<VB>, parent: ViewGroup) {

    }

    override fun getItemCount(): Int {
        // One placeholder row stands in for the empty list.
        if (showEmpty) return 1
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (showEmpty) return EMPTY_ITEM_VIEW_TYPE
        return super.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onClick(v: View) {
        // Clicks need the attached RecyclerView to turn the tapped view into an adapter position.
        val view = recyclerView ?: throw RuntimeException("attAched recycler view is null")
        val position = view.getChildAdapterPosition(v)
        // The position can be NO_POSITION while a layout change is pending, and then the click is
        // ignored.
        if (position == RecyclerView.NO_POSITION) return
        listener?.onItemClick(v, items[position], position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    interface OnItemClickListener<T> {
        fun onItemClick(v: View, item: T, position: Int)
    }
}
