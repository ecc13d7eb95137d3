/*
 * Places a view so its bottom edge sits 16 dp above the top of the given not-now button,
 * constraining only its vertical position.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NotificationNotNowConstraints(private val notNowButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
  override operator fun invoke(input: ConstrainScope) {
    input.bottom.linkTo(notNowButton.top, margin = 16.dp)
  }
}
