package com.cynoro.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cynoro.core.ui.R

/**
 * A plain view filled with the divider color, with its height taken from the divider_height
 * dimension and its width following the parent's measure spec.
 */
class Divider(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val minSize: Int = resources.getDimensionPixelSize(R.dimen.divider_height)

    init {
        setBackgroundColor(context.getColor(R.color.divider))
    }

    /**
     * resolveSize keeps minSize unless the parent's spec is exact or caps it smaller.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.resolveSize(minSize, heightMeasureSpec)
        )
    }
}
