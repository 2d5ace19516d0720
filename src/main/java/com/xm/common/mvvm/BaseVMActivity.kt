/*
 * Base activity holding one view model and a binding inflated from the subclass's type; initWindow
 * binds the view model first, then creates the binding on first access and sets its root as the
 * content.
 */
package com.xm.common.mvvm

import androidx.viewbinding.ViewBinding

import base.view.core.util.ViewBindingUtil

import com.xm.common.base.BaseActivity

/**
 * 单一viewModel界面。
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity() {

    val viewBindingLazy = lazy { createBinding() }
    val binding: VB get() = viewBindingLazy.value

    abstract val viewModel: VM

    override fun initWindow() {
        viewModel.bind(this)
        setContentView(binding.root)
    }

    fun createBinding(): VB = ViewBindingUtil.createBinding(this::class.java, layoutInflater)
}
