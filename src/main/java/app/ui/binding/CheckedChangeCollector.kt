/*
 * Bridges a CheckableContainer's checked-change callback into a channel through a ListenerAdapter
 * built on the producer scope.
 */
package app.ui.binding

import app.common.ResultHelper
import app.ui.checkable.CheckableContainer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class CheckedChangeCollector(
  private val view: CheckableContainer,
) {

  suspend fun collect(scope: ProducerScope<Any>) {
    ResultHelper.checkMainThread()
    val listener = ListenerAdapter(scope)
    view.setCheckedChangeListener(listener)
    // awaitClose suspends until the channel closes or the coroutine is cancelled, and then clears
    // the listener so the view stops referencing the scope.
    scope.awaitClose { view.setCheckedChangeListener(null) }
  }
}
