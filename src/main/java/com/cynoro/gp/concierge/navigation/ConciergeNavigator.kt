/*
 * Relays navigation requests as a hot stream: navigate pushes each event into a PublishProcessor,
 * and navigationEvents exposes it read-only.
 */
package com.cynoro.gp.concierge.navigation

import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Flowable

class ConciergeNavigator {

    private val _navigationEvents = PublishProcessor.create<NavigationEvent>()
    val navigationEvents: Flowable<NavigationEvent> = _navigationEvents

    fun navigate(navigationEvent: NavigationEvent) {
        // Subscribers get only events emitted after they subscribe. An event sent while nobody
        // subscribes is dropped.
        _navigationEvents.onNext(navigationEvent)
    }
}
