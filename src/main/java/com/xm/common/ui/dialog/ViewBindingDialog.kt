/*
 * Dialog base that inflates the subclass's binding into a full-screen transparent FrameLayout,
 * dismisses on a quick tap outside every child of that container, and can swallow the back key.
 * onCreate fixes the order: window setup, the container set as content, the binding inflated and
 * attached, touch handling, then the subclass's initView and initData.
 */
package com.xm.common.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding

import app.toolkit.util.res.ResourceUtils
import base.view.core.util.ViewBindingUtil

abstract class ViewBindingDialog<VB : ViewBinding>(
    context: Context,
    @StyleRes themeResId: Int = 0
) : Dialog(context, themeResId) {

    private val containerLazy = lazy { FrameLayout(context) }
    val container: FrameLayout get() = containerLazy.value

    val bindingLazy = lazy<VB> {
        ViewBindingUtil.inflateBinding(this::class.java, LayoutInflater.from(context), container, true)
    }
    val binding: VB get() = bindingLazy.value

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        container.fitsSystemWindows = isFitsSystemWindows()
        // The container must be the content before the binding is read, because inflateBinding
        // attaches the layout to it.
        setContentView(container)
        // 初始化绑定，布局挂到 container 上
        binding
        window?.setBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(android.R.color.transparent)))
        // The window fills the screen so that taps around the content reach the container.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // 短按且未移动时，点在所有子控件之外则关闭
        container.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    hasMoved = false
                    lastTouchTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    hasMoved = true
                }
                MotionEvent.ACTION_UP -> {
                    val downTime = System.currentTimeMillis() - lastTouchTime
                    // A touch counts as a tap only when it is released within 400 ms of
                    // ACTION_DOWN with no ACTION_MOVE in between; for example, a 300 ms press that
                    // never moved qualifies, but a 500 ms press does not.
                    if (downTime < 400L && !hasMoved) {
                        val count = container.childCount
                        var hit = false
                        if (count > 0) {
                            for (i in 0 until count) {
                                val child = container.getChildAt(i)
                                // Event coordinates are relative to the container, the same frame
                                // as the child bounds; because the comparisons are strict, a tap
                                // exactly on a child's edge counts as outside.
                                if (child.left < motionEvent.x
                                    && child.right > motionEvent.x
                                    && child.top < motionEvent.y
                                    && child.bottom > motionEvent.y
                                ) {
                                    hit = true
                                    break
                                }
                            }
                        }
                        if (!hit && isDismissOnOutsideTap()) {
                            dismiss()
                        }
                    }
                }
            }
            // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener.
            true
        }
        initView()
        initData(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key down and key up both swallow back when the dialog is not cancelable, so the base
        // Dialog never sees the press.
        return if (!isBackCancelable() && keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (!isBackCancelable() && keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyUp(keyCode, event)
    }

    fun isFitsSystemWindows() = true

    open fun isBackCancelable() = true

    open fun isDismissOnOutsideTap() = true

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    private var lastTouchTime = 0L

    private var hasMoved = false
}
