/*
 * Formats an Instant, a LocalDate or a legacy Date as weekday, full month name, day and year, all
 * through one lazily built pattern formatter.
 */
package com.cynoro.gp.concierge.ui.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class FullDateTimeFormatter {
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("E, MMMM d, yyyy")
            .withZone(ZoneId.systemDefault())
    }

    fun format(instant: Instant): String {
        return dateFormatter.format(instant)
    }

    fun format(date: LocalDate): String {
        return dateFormatter.format(date)
    }

    fun format(date: Date): String {
        return dateFormatter.format(date.toInstant())
    }
}
