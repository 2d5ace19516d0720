/*
 * Inflates the certification row layout into this FrameLayout and exposes the row's child views
 * through vb.
 */
package com.xm.lawyer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xm.lawyer.databinding.ViewLawyerCertificationItemBinding

/**
 * 认证表单的一行：标题、只读内容或输入框，以及进入箭头
 */
class LawyerCertificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching with true makes the layout's root a child of this view. Because this runs in the
     * initializer, vb's views exist as soon as the constructor returns.
     */
    val vb: ViewLawyerCertificationItemBinding =
        ViewLawyerCertificationItemBinding.inflate(LayoutInflater.from(context), this, true)
}
