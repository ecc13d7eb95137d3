/*
 * Reads the checked state of a CheckableContainer once and emits it, so a flow built on this
 * yields one current value rather than tracking changes.
 */
package app.ui.binding

import androidx.appcompat.widget.SwitchCompat
import app.ui.checkable.CheckableContainer
import app.ui.checkable.CheckableView
import app.ui.checkable.CustomCheckBox
import kotlinx.coroutines.flow.FlowCollector

internal class CheckedStateCollector(
  private val view: CheckableContainer,
) {

  suspend fun collect(flowCollector: FlowCollector<Boolean>) {
    // Throws ClassCastException if checkableView is not a CheckableView, or if its wrapped view
    // does not match its kind.
    val checkableView = view.checkableView as CheckableView
    // Kind 0 wraps a CustomCheckBox, any other kind a SwitchCompat.
    val checked = when (checkableView.kind) {
      0 -> (checkableView.view as CustomCheckBox).checked
      else -> (checkableView.view as SwitchCompat).isChecked
    }
    flowCollector.emit(checked)
  }
}
