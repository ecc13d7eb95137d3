// A plain stand-in for the Amplitude SDK (com.amplitude:android-sdk is not served here), not the
// service or its SDK: nothing is sent anywhere. The client writes each event, with the user id and
// properties, to the log (tag "Amplitude") and keeps it in [AmplitudeClient.events]; with
// foreground tracking on, it also records when the app comes to the foreground or leaves it.
package com.amplitude.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.Collections
import org.json.JSONObject

object Amplitude {
    private val client = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = client
}

class AmplitudeClient internal constructor() {
    class Event(val name: String, val userId: String?, val properties: JSONObject?)

    private val logged = Collections.synchronizedList(mutableListOf<Event>())
    private var apiKey: String? = null
    private var foregroundTracking = false

    @Volatile
    var userId: String? = null
        private set

    /** The events logged so far, oldest first. */
    val events: List<Event> get() = synchronized(logged) { logged.toList() }

    fun initialize(context: Context, apiKey: String): AmplitudeClient = apply {
        if (this.apiKey == null) Log.i(TAG, "initialize ${context.packageName}")
        this.apiKey = apiKey
    }

    fun enableForegroundTracking(application: Application): AmplitudeClient = apply {
        if (foregroundTracking) return@apply
        foregroundTracking = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                Log.i(TAG, "foreground ${activity.javaClass.simpleName}")
            }
            override fun onActivityPaused(activity: Activity) {
                Log.i(TAG, "background ${activity.javaClass.simpleName}")
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    fun setUserId(userId: String?): AmplitudeClient = apply {
        this.userId = userId
        Log.i(TAG, "user $userId")
    }

    /** Logs the event; before initialize it is dropped, as nothing could be sent. */
    fun logEvent(eventType: String, eventProperties: JSONObject?) {
        if (apiKey == null) return
        logged.add(Event(eventType, userId, eventProperties))
        Log.i(TAG, "event $eventType user=$userId $eventProperties")
    }

    private companion object {
        const val TAG = "Amplitude"
    }
}
