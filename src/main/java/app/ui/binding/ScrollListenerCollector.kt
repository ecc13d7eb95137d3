/*
 * Installs a ListenerAdapter as the scroll listener for a Boolean channel; kind 1 makes
 * ClearListenerAction clear the scroll listener rather than the gesture listener.
 */
package app.ui.binding

import app.common.ResultHelper
import app.ui.gesture.ScrollGestureSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScrollListenerCollector(private val view: ScrollGestureSource) {

  suspend fun collect(scope: ProducerScope<Boolean>) {
    ResultHelper.checkMainThread()
    val listener = ListenerAdapter(scope)
    view.setScrollListener(listener)
    scope.awaitClose(ClearListenerAction(view, 1))
  }
}
