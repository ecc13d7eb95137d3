/*
 * Stores a LocalDate as ISO text (yyyy-MM-dd) and parses it back, mapping null to null.
 */
package com.cynoro.gp.concierge.app.database.util

import java.time.LocalDate

class LocalDateTypeConverter {
    fun fromLocalDate(date: LocalDate?): String? {
        return date?.toString()
    }

    fun toLocalDate(value: String?): LocalDate? {
        return value?.let { LocalDate.parse(it) }
    }
}
