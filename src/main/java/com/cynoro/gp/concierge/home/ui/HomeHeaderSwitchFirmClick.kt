/*
 * Wraps onSwitchFirmClicked in a new lambda that just calls it.
 */
package com.cynoro.gp.concierge.home.ui

private object HomeHeaderSwitchFirmClick {
  operator fun invoke(onSwitchFirmClicked: () -> Unit) = { onSwitchFirmClicked() }
}
