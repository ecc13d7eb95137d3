/*
 * Returns a suspend block for a CoroutineScope that calls f_2.u with 2000L, then passes
 * expandedFabState and false to a HomeFragment helper.
 */
package com.cynoro.gp.concierge.home.ui

import kotlinx.coroutines.CoroutineScope
import gg.f_2
import androidx.compose.runtime.MutableState

/** Collapses the expanded FAB after two seconds. */
private object HomeScreenExpandedFabReset {
  operator fun invoke(expandedFabState: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    f_2.u(2000L)
    HomeFragment.`HomeScreen$lambda$16$lambda$13$lambda$9`(expandedFabState, false)
  }
}
