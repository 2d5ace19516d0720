package com.xm.user.utils

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * ViewHolder for the [androidx.recyclerview.widget.RecyclerView]. Extends
 * [androidx.recyclerview.widget.RecyclerView.ViewHolder] so it helps in re-using the views.
 */
class RecyclerViewHolder


    (val context: Context?, val convertView: View,
     parent: ViewGroup?, //position of the item in the list
     private var position: Int) : androidx.recyclerview.widget.RecyclerView.ViewHolder(convertView) {

    private val views: SparseArray<View>

    private var layoutId: Int = 0


    init {
        this.views = SparseArray()
        //setting the tag on the View so that we can obtain the Holder from the view
        convertView.tag = this
    }

    fun updatePosition(position: Int) {
        this.position = position
    }

    companion object {

        fun obtain(context: Context?, convertView: View?, parent: ViewGroup?,
                   layoutId: Int, position: Int): RecyclerViewHolder {
            if (convertView == null) {
                // Inflates with attachToRoot false, which RecyclerView requires because it
                // attaches the item view itself.
                val holder = RecyclerViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false), parent, position)
                holder.layoutId = layoutId
                return holder
            } else {
                // the view is reused, so only its holder's position changes
                val holder = convertView.tag as RecyclerViewHolder
                holder.position = position
                return holder
            }
        }
    }
}
