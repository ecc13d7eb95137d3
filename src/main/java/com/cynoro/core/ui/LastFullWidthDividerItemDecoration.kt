package com.cynoro.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider below each item of a grid of [columns] columns and between its columns. When the
 * count does not fill the last row, the last item spans the full width and has no side divider.
 */
class LastFullWidthDividerItemDecoration(context: Context, private val columns: Int) : RecyclerView.ItemDecoration() {
    private val size = context.resources.getDimensionPixelSize(R.dimen.divider_height)
    private val paint = Paint().apply { color = context.getColor(R.color.divider) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val fullWidth = state.itemCount % columns != 0 && position == state.itemCount - 1
        outRect.set(0, 0, if (fullWidth || position % columns == columns - 1) 0 else size, size)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(offsets, child, parent, state)
            val right = (child.right + offsets.right).toFloat()
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), right, (child.bottom + offsets.bottom).toFloat(), paint)
            canvas.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }
}
