/*
 * Shows a mixed list in which the convert function maps each item to an integer view type, and the
 * TypeHandler registered under that type creates and binds the rows. Handlers must be registered
 * before the RecyclerView asks for holders, because creation and binding look them up with !! and
 * throw when a type has no handler. The adapter keeps its own copy of the items, and setDataList
 * replaces the whole list.
 */
package com.xm.common.ui.view.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MultiTypeAdapter(
    dataList: List<Any> = emptyList(),
    val convert: (data: Any) -> Int = { 0 }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TypeHandler<VH : RecyclerView.ViewHolder, T> {

        fun getViewType(): Int

        fun createViewHolder(parent: ViewGroup, viewType: Int): VH

        fun onBind(holder: VH, item: T, position: Int)

        /**
         * The cast is unchecked, so a holder from another handler fails only when onBind uses it
         * as VH.
         */
        fun castViewHolder(holder: RecyclerView.ViewHolder): VH = holder as VH

        fun castItem(item: Any): T = item as T

        fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
            onBind(castViewHolder(holder), castItem(item), position)
        }
    }

    var recyclerView: RecyclerView? = null
    val dataList: ArrayList<Any> = ArrayList(dataList)

    val handlerMap: HashMap<Int, TypeHandler<out RecyclerView.ViewHolder, *>> = hashMapOf()

    fun registerHandler(handler: TypeHandler<out RecyclerView.ViewHolder, *>) {
        // A second handler for the same view type replaces the first.
        handlerMap[handler.getViewType()] = handler
    }

    fun setDataList(infoList: List<Any>) {
        dataList.clear()
        dataList.addAll(infoList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return convert(dataList[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val handler = handlerMap[convert(item)]!!
        handler.bindItem(holder, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return handlerMap[viewType]!!.createViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
