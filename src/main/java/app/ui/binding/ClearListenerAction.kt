/*
 * Detaches one listener from a ScrollGestureSource: kind 0 clears the gesture listener, and any
 * other kind clears the scroll listener.
 */
package app.ui.binding

import app.ui.gesture.ScrollGestureSource

internal class ClearListenerAction(
  private val view: ScrollGestureSource,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> view.setGestureListener(null)
      else -> view.setScrollListener(null)
    }
  }
}
