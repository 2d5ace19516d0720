/*
 * Wraps a ViewBinding in a RecyclerView holder whose item view is the binding root. It offers
 * three factories that inflate the binding into the parent, passing false for attaching.
 */
package com.xm.common.ui.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import base.view.core.util.ViewBindingUtil

/**
 * binding class 为：[VB] 的 ViewHolder
 */
class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun <VB : ViewBinding> createFromClass(jClass: Class<*>, parent: ViewGroup): ViewBindingViewHolder<VB> {
            return ViewBindingViewHolder(ViewBindingUtil.inflateWithGeneric(jClass, LayoutInflater.from(parent.context), parent, false) as VB)
        }

        fun <VB : ViewBinding> createForAdapter(adapter: Any, parent: ViewGroup): ViewBindingViewHolder<VB> {
            // Uses the adapter's runtime class rather than a binding class; that class is what
            // ViewBindingUtil.inflateWithGeneric receives.
            return createFromClass(adapter.javaClass, parent)
        }

        fun <VB : ViewBinding> createByReflection(clazz: Class<VB>, parent: ViewGroup): ViewBindingViewHolder<VB> {
            // Looks up the static inflate(LayoutInflater, ViewGroup, Boolean) that generated
            // binding classes declare, then calls it with a null receiver.
            val declaredMethod = clazz.getDeclaredMethod("inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )

            val invoke = declaredMethod.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
            return ViewBindingViewHolder(invoke)
        }
    }
}
