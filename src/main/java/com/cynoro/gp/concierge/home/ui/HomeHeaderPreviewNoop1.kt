/*
 * Callback that does nothing, given to the header preview.
 */
package com.cynoro.gp.concierge.home.ui

internal object HomeHeaderPreviewNoop1 : () -> Unit {
  override operator fun invoke() = Unit
}
