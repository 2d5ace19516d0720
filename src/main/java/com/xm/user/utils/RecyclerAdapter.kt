/*
 * Base RecyclerView adapter that inflates one layout for every row and leaves binding to
 * subclasses. onCreateViewHolder gets a fresh RecyclerViewHolder from RecyclerViewHolder.obtain
 * and attaches click and long-click handlers that pass the tapped item to the registered listener.
 * onBindViewHolder stores the position on the holder, then hands the item at that position to
 * bindItem. getItemCount, binding and the click handlers all read the same items list.
 */
package com.xm.user.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class RecyclerAdapter<T> : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerViewHolder> {

    private var context: Context
    internal lateinit var items: List<T>
    private var layoutId: Int = 0

    /**
     * Stored with a wildcard type and cast back to OnItemClickListener<T> in the click handlers.
     * While it is null, taps do nothing and long clicks return false.
     */
    private var listener: OnItemClickListener<*>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.listener = listener
    }
    private var lastCreatedHolder: RecyclerViewHolder? = null

    fun isItemClickable(viewType: Int): Boolean {
        return true
    }

    interface OnItemClickListener<T> {
        fun onItemClick( parent:ViewGroup,  view: View,  item: T,  position: Int)
        fun onItemLongClick(parent:ViewGroup?,  view: View,  item: T,  position: Int): Boolean
    }

    /**
     * Returns the adapter position minus one, so adapter position 0 gives -1 and NO_POSITION (-1)
     * gives -2.
     */
    fun getDataPosition( holder:RecyclerViewHolder):Int{
       return (holder.adapterPosition-1);
    }

    constructor(context: Context, list: List<T>, layoutId: Int) : super() {
        this.context = context
        this.items = list
        this.layoutId = layoutId
    }

    /**
     * Starts with an empty list, so getItemCount reports 0 until items is replaced.
     */
    constructor(layoutId: Int, context: Context) : super() {
        this.context = context
        this.items = listOf()
        this.layoutId = layoutId
    }


    abstract fun bindItem( holder: RecyclerViewHolder,  item: T, position: Int)


    override fun onBindViewHolder( holder: RecyclerViewHolder, position: Int) {
        holder.updatePosition(position)
        bindItem(holder, items!![position], position)
    }

    override fun onCreateViewHolder( parent: ViewGroup,  viewType: Int): RecyclerViewHolder {
        // A null view makes obtain inflate layoutId into a new holder. The holder keeps position
        // -1 until onBindViewHolder updates it.
        val viewHolder = RecyclerViewHolder.obtain(context, null, parent, layoutId, -1)

        lastCreatedHolder = viewHolder
        bindClickListeners(parent, viewHolder, viewType)

        return lastCreatedHolder!!
    }

    override fun getItemCount(): Int {
        return if (items!=null && items!!.isNotEmpty()) items!!.size else 0
    }


    fun bindClickListeners( parent: ViewGroup,  holder: RecyclerViewHolder,  viewType: Int) {

        if (!isItemClickable(viewType))
            return

        holder.convertView.setOnClickListener { view ->
            if (listener != null) {
                // Adding one back gives the adapter position itself: adapter position 3 gives data
                // position 2, then 3 again, which indexes items. A NO_POSITION of -1 also comes
                // back as -1 and is caught on the next line.
                val position:Int =  getDataPosition(holder)+1;
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnClickListener
                if (items!=null && items!!.isNotEmpty() )
                    (listener as OnItemClickListener<T>).onItemClick(parent, view, items!![position],
                            position)
            }
        }

        holder.convertView.setOnLongClickListener { view ->
            if (listener != null) {
                val position:Int =  getDataPosition(holder)+1;
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnLongClickListener false
                if (items!=null && items!!.isNotEmpty())
                    return@setOnLongClickListener (listener as OnItemClickListener<T>).onItemLongClick(parent, view, items!![position],
                            position)
            }
            // Reached when there is no listener or the list is empty, so the long click is
            // reported as not consumed.
            false
        }

    }
}
