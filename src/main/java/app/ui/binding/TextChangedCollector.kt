/*
 * Streams an EditText's text changes into a channel through a TextChangeWatcher built on the
 * producer scope.
 */
package app.ui.binding

import android.widget.EditText
import app.common.ResultHelper
import app.ui.text.TextChangeWatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class TextChangedCollector(private val editText: EditText) {

  suspend fun collect(scope: ProducerScope<CharSequence>) {
    ResultHelper.checkMainThread()
    val watcher = TextChangeWatcher(1, scope)
    editText.addTextChangedListener(watcher)
    // The same watcher instance that was added must be removed, because an EditText can hold
    // several watchers at once.
    scope.awaitClose { editText.removeTextChangedListener(watcher) }
  }
}
