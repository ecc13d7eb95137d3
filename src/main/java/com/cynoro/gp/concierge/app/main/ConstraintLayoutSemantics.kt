/*
 * Sets the given Measurer as the design info provider on any semantics receiver it is invoked
 * with, as a reusable function object.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(input: SemanticsPropertyReceiver) {
    input.designInfoProvider = measurer
  }
}
