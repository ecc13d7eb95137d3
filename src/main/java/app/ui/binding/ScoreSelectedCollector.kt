/*
 * Feeds a PageStateSource's score-selected callback into an Int channel through a ListenerAdapter,
 * and unregisters it once the channel closes or collection is cancelled.
 */
package app.ui.binding

import app.common.ResultHelper
import app.ui.gesture.PageStateSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScoreSelectedCollector(
  private val view: PageStateSource,
) {

  suspend fun collect(scope: ProducerScope<Int>) {
    ResultHelper.checkMainThread()
    val listener = ListenerAdapter(scope)
    view.setScoreSelectedListener(listener)
    scope.awaitClose { view.setScoreSelectedListener(null) }
  }
}
