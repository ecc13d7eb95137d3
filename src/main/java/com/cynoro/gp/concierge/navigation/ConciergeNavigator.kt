package com.cynoro.gp.concierge.navigation

import io.reactivex.rxjava3.processors.PublishProcessor as e_2
import io.reactivex.rxjava3.core.Flowable as f_2

class ConciergeNavigator {

    /**
     * Private, so navigate is the only way to publish events.
     */
    private val _navigationEvents = e_2.create<NavigationEvent>()
    val navigationEvents: f_2<NavigationEvent> = _navigationEvents

    fun navigate(navigationEvent: NavigationEvent) {
        _navigationEvents.onNext(navigationEvent)
    }
}
