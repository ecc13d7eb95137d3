package com.cynoro.core.analytics

import com.cynoro.analytics.event_tracker.EventTracker
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue

/**
 * This is an implementation of [EventTracker] that forwards standard events to Airship.
 */
internal class AirshipTracker : EventTracker {

    // Only these events are forwarded to Airship.
    private val standardEvents = listOf(
        "Screen : View",
        "Button : Click",
    )

    override val identifier = "AirshipTracker"

    override fun onEventTracked(eventName: String, attrs: Map<String, Any>?) {

        // Events not in standardEvents are dropped, so a new event must be listed there under its
        // exact name.
        if (!standardEvents.contains(eventName)) return

        // The name and the attribute values lose colons and spaces and are lowercased, so "Screen
        // : View" becomes "screenview". Keys are only lowercased.
        val customEvent = CustomEvent.Builder(eventName.transformed()).apply {
            attrs?.keys?.forEach { key ->
                val value = attrs[key].toString().transformed()
                addProperty(key.lowercase(), JsonValue.wrap(value))
            }
        }.build()
        UAirship.shared().analytics.addEvent(customEvent)
    }

    override fun onAnalyticsIdUpdated(analyticsId: String?) {
        // no op
    }

    /**
     * Removes colons and spaces and lowercases the result.
     */
    private fun String.transformed(): String =
        this.replace(":", "")
            .replace(" ", "")
            .lowercase()
}
