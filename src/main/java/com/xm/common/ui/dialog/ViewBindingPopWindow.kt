/*
 * PopupWindow base whose content is the subclass's binding root, at full width and wrapped height,
 * paired with a translucent black mask view added to the activity's decor view. The four-argument
 * showAsDropDown places the mask below the anchor before showing, and dismiss removes it before
 * closing.
 */
package com.xm.common.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import app.toolkit.util.res.ResourceUtils
import base.view.core.util.ViewBindingUtil

/**
 * 定位方式一关联控件释义：
 * showAsDropDown(anchor,...) : 以 anchor 为参照，向下展示；
 * update(v,..) : popupWindow 左上位于view正下方；
 * 定位方式二释义：
 * showAtLocation(v,...) : 以 v 所在的父窗口为参照，用法详见 [Gravity]；
 * update(x,y,..) : 在父窗口中的相对位置；
 */
open class ViewBindingPopWindow<VB : ViewBinding>(
    protected val activity: FragmentActivity
) : PopupWindow(activity) {

    private val viewBindingLazy = lazy<VB> {
        LayoutInflater.from(activity).let { inflater ->
            ViewBindingUtil.createBinding(this::class.java, inflater)
        }
    }

    val binding: VB
        get() = viewBindingLazy.value

    /**
     * Alpha 102 out of 255 gives roughly 40 percent black.
     */
    val backgroundColor: Int = Color.argb(102, 0, 0, 0)

    protected val backgroundViewLazy = lazy { createBackgroundView() }
    private fun createBackgroundView() = View(activity).also {
        it.setBackgroundColor(backgroundColor)
    }

    val backgroundView: View
        get() = backgroundViewLazy.value

    /**
     * The decor view is cast to ViewGroup so that the mask can be added as its child.
     */
    private val rootViewLazy = lazy { activity.window.decorView as ViewGroup }
    val rootView: ViewGroup
        get() = rootViewLazy.value

    init {
        // Reading binding here inflates the layout during construction, so it exists before any
        // show call.
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isClippingEnabled = false
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(android.R.color.transparent)))
    }

    /**
     * 在 view 下方显示背景遮罩
     */
    fun showBackground(view: View) {
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The mask starts just under the anchor: an anchor at screen y 200 with height 48 gives a
        // top margin of 248.
        lp.topMargin = location[1] + view.height
        rootView.addView(backgroundView, lp)
        backgroundView.alpha = 0f
        backgroundView.animate().alpha(1f).start()
    }

    override fun dismiss() {
        hideBackground()
        super.dismiss()
    }

    /**
     * 隐藏背景
     */
    fun hideBackground() {
        rootView.removeView(backgroundView)
        backgroundView.alpha = 1f
        backgroundView.animate().alpha(0f).start()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Only this four-argument overload adds the mask and runs the show hooks; showAtLocation
        // shows without them.
        if (!isShowing) showBackground(anchor)
        // onPreShow runs before the popup appears and onPostShow after it; the isShowing check
        // above keeps a repeat call from adding the already-attached mask again, which addView
        // would reject.
        onPreShow()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        onPostShow()
    }

    open fun onPreShow() {
    }

    open fun onPostShow() {
    }

}
