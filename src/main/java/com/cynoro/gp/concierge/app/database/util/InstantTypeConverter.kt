/*
 * Stores an Instant as its ISO-8601 toString form and reads it back with Instant.parse, mapping
 * null to null.
 */
package com.cynoro.gp.concierge.app.database.util

import java.time.Instant

class InstantTypeConverter {
    fun fromInstant(instant: Instant?): String? {
        return instant?.toString()
    }

    fun toInstant(instantString: String?): Instant? {
        return instantString?.let { Instant.parse(it) }
    }
}
