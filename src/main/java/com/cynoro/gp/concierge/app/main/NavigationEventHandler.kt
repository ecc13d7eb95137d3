/*
 * Function value that forwards each navigation event to the activity's handleNavigationEvent, so
 * the activity can be passed as a callback.
 */
package com.cynoro.gp.concierge.app.main

import com.cynoro.gp.concierge.navigation.NavigationEvent

private class NavigationEventHandler(private val receiver: MainActivity) : (NavigationEvent) -> Unit {
    override fun invoke(event: NavigationEvent) = receiver.handleNavigationEvent(event)
}
