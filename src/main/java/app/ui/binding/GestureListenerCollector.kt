/*
 * Registers a TargetWrapper built on the producer scope as the gesture listener, and on close
 * clears it through ClearListenerAction with kind 0.
 */
package app.ui.binding

import app.common.ResultHelper
import app.ui.gesture.ScrollGestureSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class GestureListenerCollector(
  private val view: ScrollGestureSource,
) {

  suspend fun collect(scope: ProducerScope<Any>) {
    ResultHelper.checkMainThread()
    val listener = TargetWrapper(scope)
    view.setGestureListener(listener)
    scope.awaitClose(ClearListenerAction(view, 0))
  }
}
