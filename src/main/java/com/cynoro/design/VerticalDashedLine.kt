/*
 * Draws a vertical dashed line as the view's background, with color, dash length and gap read from
 * XML attributes. The inner drawable rebuilds its DashPathEffect whenever width, gap or phase
 * changes, then invalidates itself to redraw. While the view is attached to a window, a global
 * layout listener sets the phase to the view's vertical position in the window, so the dash
 * pattern lines up with window coordinates rather than restarting at each view's top.
 */
package com.cynoro.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

class VerticalDashedLine constructor(
  context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

  inner class DashedLineDrawable : Drawable() {
    private val paint = Paint()

    /**
     * Dash lengths are in pixels, the unit Paint uses and getDimension returns.
     */
    var dashWidth = 10f
      set(value) {
        field = value
        updatePathEffect()
      }

    var dashGap = 10f
      set(value) {
        field = value
        updatePathEffect()
      }

    var color: Int
      get() = paint.color
      set(value) {
        paint.color = value
        invalidateSelf()
      }

    var phase = 0f
      set(value) {
        field = value
        updatePathEffect()
      }

    private fun updatePathEffect() {
      // The interval array is [on, off]: one dash of dashWidth followed by a gap of dashGap,
      // repeated from the phase offset.
      paint.pathEffect = DashPathEffect(
          floatArrayOf(
              dashWidth,
              dashGap),
          phase)
      invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
      // The stroke is half the bounds width, centered at width / 2. For an 8 px wide view the line
      // is 4 px wide, centered at x = 4, and covers x = 2 to 6.
      paint.strokeWidth = bounds.width().toFloat() / 2
      canvas.drawLine(
          bounds.width().toFloat() / 2,
          0f,
          bounds.width().toFloat() / 2,
          bounds.height().toFloat(),
          paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(filter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT
  }

  private val dashedLineDrawable = DashedLineDrawable()
  /**
   * Reused buffer that getLocationInWindow fills as [x, y], so no array is allocated on each
   * layout pass.
   */
  private val globalPositionOutput = intArrayOf(0, 0)

  // Shift the dash phase by the view's vertical position in the window.
  private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    this.getLocationInWindow(globalPositionOutput)
    // For example, a view whose top is 37 px down the window gets phase 37, matching a pattern
    // that started at the window's top.
    dashedLineDrawable.phase = globalPositionOutput[1].toFloat()
  }

  init {
    background = dashedLineDrawable
    context.obtainStyledAttributes(attrs, R.styleable.VerticalDashedLine).apply {
      // Falls back to black when no color attribute is given.
      dashedLineDrawable.color = getColor(
          R.styleable.VerticalDashedLine_android_color, context.getColor(R.color.black))
      // The drawable's 10f defaults are kept when the attribute is absent.
      dashedLineDrawable.dashGap = getDimension(
          R.styleable.VerticalDashedLine_android_dashGap, dashedLineDrawable.dashGap)
      dashedLineDrawable.dashWidth = getDimension(
          R.styleable.VerticalDashedLine_android_dashWidth, dashedLineDrawable.dashWidth)
      recycle()
    }

    // The listener is added on attach and removed on detach, so it is only registered while the
    // view is in a window.
    addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
      }

      override fun onViewDetachedFromWindow(v: View) {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
      }
    })
  }
}
