/*
 * Forwards analytics id changes and tracked events to the Amplitude SDK's default client, which is
 * set up with the given key and has foreground tracking turned on when this tracker is built.
 */
package com.cynoro.analytics.event_tracker

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

class AmplitudeEventTracker(application: Application, apiKey: String) :
    EventTracker {
    override val identifier: String = "amplitude"

    /**
     * Amplitude.getInstance() returns the SDK's default client, so every instance of this tracker
     * uses that same client.
     */
    private val amplitude: AmplitudeClient = Amplitude.getInstance()

    init {
        synchronized(amplitude) {
            amplitude.initialize(application, apiKey)
        }

        // explicitly enable foreground tracking
        amplitude.enableForegroundTracking(application)
    }

    override fun onAnalyticsIdUpdated(analyticsId: String?) {
        amplitude.setUserId(analyticsId)
    }

    override fun onEventTracked(eventName: String, properties: Map<String, Any>?) {
        // A null map logs the event with no properties; any other map is converted to a JSONObject
        // first.
        amplitude.logEvent(eventName, properties?.let(::JSONObject))
    }
}
