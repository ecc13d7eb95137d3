/*
 * Writes analytics ID changes and tracked events to Logcat under the MobileAnalytics tag and sends
 * them nowhere else, so this tracker's identifier "logging" marks a debug-only sink.
 */
package com.cynoro.gp.concierge.app.analytics

import android.util.Log
import com.cynoro.analytics.event_tracker.EventTracker

class LoggingEventTracker : EventTracker {
    override val identifier = "logging"

    override fun onAnalyticsIdUpdated(analyticsId: String?) {
        Log.d("MobileAnalytics", "MobileAnalytics analyticsId updated: $analyticsId")
    }

    override fun onEventTracked(eventName: String, properties: Map<String, Any>?) {
        var message = "MobileAnalytics event tracked: $eventName"
        // A null or empty property map adds nothing, so an event without properties logs only its
        // name.
        if (!properties.isNullOrEmpty()) {
            message += ", properties=$properties"
        }
        Log.d("MobileAnalytics", message)
    }
}
