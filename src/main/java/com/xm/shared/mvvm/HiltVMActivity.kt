/*
 * Resolves the activity's ViewModel on first access by reading the concrete subclass's generic
 * type arguments and asking ViewModelProvider for the first one that is a ViewModel class,
 * skipping the binding type.
 */
package com.xm.shared.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.xm.common.mvvm.BaseVMActivity
import com.xm.common.mvvm.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class HiltVMActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseVMActivity<VM, VB>() {

    // 从泛型参数中找到 ViewModel 类型并创建实例
    override val viewModel: VM by lazy {
        var exception: Exception? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            for (type in types) {
                val vmClass = type as? Class<VM>
                if (vmClass != null && ViewModel::class.java.isAssignableFrom(vmClass)) {
                    return@lazy ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(vmClass)
                }
            }
        } catch (e: Exception) {
            exception = e
        }
        if (exception == null) {
            throw RuntimeException("get view model failed")
        }
        throw RuntimeException("get view model failed", exception)
    }
}
