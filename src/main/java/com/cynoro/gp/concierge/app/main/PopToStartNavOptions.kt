/*
 * Navigation options that pop back to and including the graph's start destination, keep a single
 * top copy and restore saved state.
 */
package com.cynoro.gp.concierge.app.main

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

private class PopToStartNavOptions(private val activity: MainActivity) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptions: NavOptionsBuilder) {
        // The graph is read from navController when invoked, so it must already be set.
        navOptions.popUpTo(activity.navController.graph.findStartDestination().id) {
            inclusive = true
        }
        navOptions.launchSingleTop = true
        navOptions.restoreState = true
    }
}
