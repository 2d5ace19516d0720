/*
 * Shows short toasts through one weakly held, reused Toast, so new text replaces a live toast's
 * text. Both overloads go through ThreadUtil.runDelayed with no delay: they run at once on the
 * main thread and are posted there from any other.
 */
package com.xm.common.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.xm.common.ktx.applicationContext
import java.lang.ref.WeakReference

/**
 * Toast 工具类
 */
object ToastUtil {

    private var cachedToast: WeakReference<Toast>? = null

    private fun obtainToast(): Toast {
        // Once the cached toast has been collected, get returns null and a fresh toast is made and
        // cached.
        val toast = cachedToast?.get()
        if (toast != null) {
            toast.duration = Toast.LENGTH_SHORT
            return toast
        }
        return Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT).apply {
            cachedToast = WeakReference(this)
        }
    }

    fun showShortToast(@StringRes resId: Int) {
        ThreadUtil.runDelayed {
            obtainToast().apply { setText(resId) }.show()
        }
    }

    fun showShortToast(content: String) {
        ThreadUtil.runDelayed {
            obtainToast().apply { setText(content) }.show()
        }
    }
}
