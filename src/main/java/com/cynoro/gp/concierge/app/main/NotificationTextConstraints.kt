/*
 * Constrains a view to its constraint parent on all four edges, then passes two values built from
 * u_2 constants to the scope's a and b calls.
 */
package com.cynoro.gp.concierge.app.main

import androidx.constraintlayout.compose.ConstrainScope
import z2.u_2
import z2.w_2

object NotificationTextConstraints : (ConstrainScope) -> Unit {
  override operator fun invoke(input: ConstrainScope) {
    val group = input.parent

    // Pin to every side of the parent
    input.top.linkTo(group.top)
    input.start.linkTo(group.start)
    input.end.linkTo(group.end)

    input.bottom.linkTo(group.bottom)

    input.a(w_2(u_2.C))
    input.b(w_2(u_2.B))
  }
}
