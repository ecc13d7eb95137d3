/*
 * Narrows a text view's measured width to its widest laid-out line, so wrapped text stops taking
 * the full width the parent offered.
 */
package com.cynoro.design

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import kotlin.math.ceil
import kotlin.math.max

import androidx.appcompat.widget.AppCompatTextView

class WrapWidthTextView constructor(
  context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
  private fun getMaxLineWidth(layout: Layout): Float {
    var maxWidth = 0f
    // Returns 0 when the layout has no lines.
    for (i in 0 until layout.lineCount) {
      maxWidth = max(maxWidth, layout.getLineWidth(i))
    }
    return maxWidth
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    layout?.apply {
      // Shrink the width to the widest laid-out line instead of the full available width.
      val newWidth =
          ceil(getMaxLineWidth(this)).toInt() + compoundPaddingLeft + compoundPaddingRight
      setMeasuredDimension(newWidth, measuredHeight)
    }
  }
}
