/*
 * Fragment base that reuses the host BaseVMActivity's view model and inflates its own binding
 * lazily; onCreateView returns the binding's root, and onViewCreated then calls onInitView and
 * onInitData in that order.
 */
package com.xm.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.xm.shared.util.ActionBar
import base.view.core.util.ViewBindingUtil

open class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    val bindingLazy = lazy { createBinding() }
    val binding: VB get() = bindingLazy.value

    /**
     * The cast requires the host to be a BaseVMActivity, so any other activity throws here, and
     * reading this before the fragment is attached fails in requireActivity.
     */
    val viewModelLazy = lazy { (requireActivity() as BaseVMActivity<VM, *>).viewModel }
    val viewModel: VM get() = viewModelLazy.value

    fun applyStatusBarPadding() {
        // Top padding equals the status bar height, and the other sides are set to zero, replacing
        // any padding from the layout.
        binding.root.setPadding(0, ActionBar.statusBarHelper.getStatusBarHeight(context), 0, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root.apply {
            fitsSystemWindows = shouldFitSystemWindows()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView()
        onInitData(savedInstanceState)
    }

    open fun onInitView() {}

    open fun onInitData(savedInstanceState: Bundle?) {}

    open fun shouldFitSystemWindows(): Boolean {
        return true
    }

    fun createBinding(): VB = ViewBindingUtil.createBinding(this::class.java, layoutInflater)
}
