/*
 * Creates each row's holder by calling the static inflate(LayoutInflater, ViewGroup, Boolean) of
 * the binding class given as the first type argument, so subclasses supply no layout id and 0 is
 * passed instead.
 */
package com.xm.common.ui.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingAdapter<VB : ViewBinding, T>(list: MutableList<T>? = null) : BaseQuickAdapter<T, VBViewHolder<VB>>(
    0, list
) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // This works only when the concrete subclass extends this class directly with a concrete
        // binding type; otherwise the cast to ParameterizedType or Class fails at runtime.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val inflater = type.getDeclaredMethod("inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.java).invoke(null, LayoutInflater.from(parent.context),
            parent, false) as VB
        return VBViewHolder(inflater, inflater.root)
    }
}
