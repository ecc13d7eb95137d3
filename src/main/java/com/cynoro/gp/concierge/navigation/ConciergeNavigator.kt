package com.cynoro.gp.concierge.navigation

import uf.e_2
import ye.f_2

class ConciergeNavigator {

    /**
     * Private, so navigate is the only way to publish events.
     */
    private val _navigationEvents = e_2<NavigationEvent>()
    val navigationEvents: f_2<NavigationEvent> = _navigationEvents

    fun navigate(navigationEvent: NavigationEvent) {
        _navigationEvents.onNext(navigationEvent)
    }
}
