/*
 * Wraps onProfileClicked in a new lambda that just calls it.
 */
package com.cynoro.gp.concierge.home.ui

private object HomeHeaderProfileClick {
  operator fun invoke(onProfileClicked: () -> Unit) = { onProfileClicked() }
}
