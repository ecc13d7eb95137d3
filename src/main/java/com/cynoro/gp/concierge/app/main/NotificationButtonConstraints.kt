/*
 * Centers a view horizontally in its constraint parent by linking both start and end, and places
 * its bottom 36 dp above the parent's bottom.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object NotificationButtonConstraints : (ConstrainScope) -> Unit {
  override operator fun invoke(input: ConstrainScope) {
    val group = input.parent

    input.start.linkTo(group.start)
    input.end.linkTo(group.end)

    input.bottom.linkTo(group.bottom, margin = 36.dp)
  }
}
