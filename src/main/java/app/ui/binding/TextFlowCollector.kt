/*
 * Emits a single String snapshot of the EditText's current text, copied out of the mutable
 * Editable.
 */
package app.ui.binding

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

internal class TextFlowCollector(
  private val editText: EditText,
) {

  suspend fun collect(flowCollector: FlowCollector<String>) {
    flowCollector.emit(editText.text.toString())
  }
}
