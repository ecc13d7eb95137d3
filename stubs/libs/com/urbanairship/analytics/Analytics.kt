// A plain stand-in for Airship's analytics (urbanairship-core is not served here), not the SDK:
// addEvent writes the event to the log and keeps it in [events]; nothing is sent.
package com.urbanairship.analytics

import android.util.Log
import com.urbanairship.json.JsonValue
import java.util.Collections

class Analytics internal constructor() {
    private val added = Collections.synchronizedList(mutableListOf<CustomEvent>())

    /** The events added so far, oldest first. */
    val events: List<CustomEvent> get() = synchronized(added) { added.toList() }

    fun addEvent(event: CustomEvent) {
        added.add(event)
        Log.i("Airship", "event ${event.eventName} ${event.properties}")
    }
}

class CustomEvent private constructor(val eventName: String, val properties: Map<String, JsonValue>) {
    class Builder(private val eventName: String) {
        private val properties = LinkedHashMap<String, JsonValue>()

        fun addProperty(name: String, value: JsonValue): Builder = apply { properties[name] = value }

        fun build() = CustomEvent(eventName, properties.toMap())
    }
}
