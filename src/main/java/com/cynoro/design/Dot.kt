/*
 * A small view whose background drawable is tinted by color, and which measures to a fixed
 * dimension unless its parent requires a different size.
 */
package com.cynoro.design

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class Dot
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var color = ContextCompat.getColor(context, R.color.white)
        set(value) {
            field = value
            backgroundTintList = ColorStateList.valueOf(value)
        }

    private val minSize = resources.getDimensionPixelSize(R.dimen.stepper_progress_dot_indicator)

    init {
        // Parse custom attributes.
        context.obtainStyledAttributes(attrs, R.styleable.Dot).apply {
            val progressDot = context.getDrawable(R.drawable.progress_dot)
            color = getColor(R.styleable.Dot_color, color)
            backgroundTintList = ColorStateList.valueOf(color)
            // The tint set just before stays on the view and is applied to this new background.
            background = progressDot
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps minSize when unconstrained, caps it under AT_MOST and takes the size
        // as given under EXACTLY. For example, a minSize of 24 under AT_MOST 16 gives 16.
        setMeasuredDimension(resolveSize(minSize, widthMeasureSpec), resolveSize(minSize, heightMeasureSpec))
    }
}
