/*
 * Turns clicks on a View into Unit events on a channel until the channel closes.
 */
package app.ui.binding

import android.view.View
import app.common.ResultHelper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ClickCollector(private val view: View) {

  suspend fun collect(scope: ProducerScope<Unit>) {
    ResultHelper.checkMainThread()
    // trySend never suspends, so a click that the channel cannot accept is dropped.
    view.setOnClickListener { scope.trySend(Unit) }
    scope.awaitClose { view.setOnClickListener(null) }
  }
}
