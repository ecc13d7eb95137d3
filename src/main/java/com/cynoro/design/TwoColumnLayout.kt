package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.round

/** A layout that displays up to two children side by side, splitting the width by their desired widths. */
open class TwoColumnLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {
  /**
   * Returns the left column width in pixels. Fitting example: selfWidth 400, left 100, right 200
   * gives 100/400 = 0.25, so 100. Non-fitting example: selfWidth 400, left 50, right 550 gives
   * 50/600 ≈ 0.08, clamped to 0.25, so 100.
   */
  private fun calculateSplitPosition(
      selfWidth: Int,
      leftChildWidth: Int,
      rightChildWidth: Int
  ): Int {
    val leftIdealWidth = leftChildWidth.toFloat()
    val totalWidth = leftChildWidth + rightChildWidth
    // Fraction of selfWidth given to the left column.
    val fixedColumnWidth =
        if (totalWidth <= selfWidth) {
          // If the children are small enough that they can fit side-by-side, make the columns
          // exactly
          // as wide as the children.
          leftIdealWidth / max(selfWidth.toFloat(), 1f)
        } else {
          // Can't fit side-by-side:  Allocate the columns relative to their desired contents,
          // but go no smaller than MIN_COLUMN_RATIO_WHEN_NOT_FITTING.
          (leftIdealWidth / totalWidth).coerceIn(
              MIN_COLUMN_RATIO_WHEN_NOT_FITTING,
              1f - MIN_COLUMN_RATIO_WHEN_NOT_FITTING)
        }
    return round(selfWidth * fixedColumnWidth).toInt()
  }

  private fun measureChildren(selfWidth: Int, leftChild: View?, rightChild: View?) {
    // First pass:  Measure children to determine their maximum desired widths.
    leftChild?.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    // UNSPECIFIED specs let each child report its full unwrapped width.
    rightChild?.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

    // Determine the split position:
    val splitPosition =
        calculateSplitPosition(selfWidth, leftChild?.measuredWidth ?: 0,
            rightChild?.measuredWidth ?: 0)

    // Second pass:  Measure children out in their allocated spaces
    leftChild?.measure(MeasureSpec.makeMeasureSpec(splitPosition, MeasureSpec.AT_MOST),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    // The right child gets whatever the left column leaves.
    rightChild?.measure(MeasureSpec.makeMeasureSpec(measuredWidth - splitPosition,
        MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
  }

  private val leftChild
    get() = getChildAt(0)

  private val rightChild
    get() = getChildAt(1)

  override fun addView(child: View, index: Int, params: LayoutParams) {
    super.addView(child, index, params)
    // Extra children stay attached but are never measured or laid out.
    if (childCount > 2) {
      Log.w(
          "TwoColumnLayout",
          "More than two children added to a TwoColumnLayout. " +
              "Only two children can be displayed.")
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // Re-measured with the final width, which may differ from the width used during onMeasure.
    measureChildren(width, leftChild, rightChild)
    leftChild?.layout(
        0, //
        0,
        leftChild.measuredWidth,
        max(leftChild?.measuredHeight ?: 0, rightChild?.measuredHeight ?: 0))
    // Aligned to the right edge; when both fit, the spare width sits between the two columns.
    rightChild?.layout(
        width - rightChild.measuredWidth, //
        0,
        width,
        max(leftChild?.measuredHeight ?: 0, rightChild?.measuredHeight ?: 0))
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Sets measuredWidth from the spec, which measureChildren reads; the height is replaced below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    measureChildren(measuredWidth, leftChild, rightChild)
    // Height is that of the taller child.
    setMeasuredDimension(
        measuredWidth, max(leftChild?.measuredHeight ?: 0, rightChild?.measuredHeight ?: 0))
  }

  private companion object {
    /** When the two children do not collectively fit on the screen, each occupy no less than 25% */
    const val MIN_COLUMN_RATIO_WHEN_NOT_FITTING = 0.25f
  }
}
