/*
 * Contract for a named analytics sink that is told of id changes and tracked events.
 */
package com.cynoro.analytics.event_tracker

interface EventTracker {
    val identifier: String
    fun onAnalyticsIdUpdated(analyticsId: String?)
    fun onEventTracked(eventName: String, properties: Map<String, Any>?)
}
