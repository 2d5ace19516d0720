/*
 * Draws a rounded horizontal bar under each row except the last visible child, after
 * getItemOffsets reserves dividerHeight pixels below every row. The bar spans the list width, or
 * the padded width when clipToPadding is set. It is shortened by startPadding on the left and
 * endInset on the right. shouldDraw can skip rows by view and adapter position.
 */
package com.xm.common.ui.view.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class VerticalDividerItemDecoration(
    val startPadding: Int,
    val endInset: Int,
    val dividerHeight: Int,
    val dividerColor: Int,
    val dividerThickness: Int,
    val shouldDraw: (View, Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    constructor(
        inset: Int,
        dividerHeight: Int,
        dividerColor: Int,
        dividerThickness: Int = dividerHeight,
        shouldDraw: (View, Int) -> Boolean = { _, _ -> true }
    ) : this(
        startPadding = inset,
        endInset = inset,
        dividerHeight = dividerHeight,
        dividerColor = dividerColor,
        dividerThickness = dividerThickness,
        shouldDraw = shouldDraw
    )

    private val boundsRect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Sets left, top and right to 0 and bottom to dividerHeight, so the space is reserved even
        // for rows that shouldDraw skips.
        outRect[0, 0, 0] = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // padding 框
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        // 确定分割线所在框
        val dx = left + startPadding
        val right1 = right - endInset
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (shouldDraw(child, pos)) {
                parent.getDecoratedBoundsWithMargins(child, boundsRect)
                // Adding translationY keeps the bar with its row while the row is animating.
                val bottom = boundsRect.bottom + child.translationY.roundToInt()
                val top = bottom - dividerThickness
                // The radius is half the smaller side, which makes the ends fully round; for
                // example, thickness 2 and width 300 give radius 1.
                val min = Math.min(bottom - top, right1 - dx) / 2F
                val paint = Paint().apply {
                    color = dividerColor
                }
                canvas.drawRoundRect(
                    dx.toFloat(),
                    top.toFloat(),
                    right1.toFloat(),
                    bottom.toFloat(),
                    min,
                    min,
                    paint
                )
            }
        }
        canvas.restore()
    }
}
