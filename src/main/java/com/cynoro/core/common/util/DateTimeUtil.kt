package com.cynoro.core.common.util

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Uses the default zone, so the Date is local midnight. Converting back under a different zone may
 * give another day.
 */
fun LocalDate.toDate(): Date =
  Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

fun Date.toLocalDate(): LocalDate =
  toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * A business day is a weekday that is not one of [holidays].
 */
fun LocalDate.isBusinessDay(holidays: Set<LocalDate> = emptySet()): Boolean =
  dayOfWeek != DayOfWeek.SATURDAY && dayOfWeek != DayOfWeek.SUNDAY && this !in holidays

/**
 * The first business day after this date.
 */
fun LocalDate.getNextBusinessDay(holidays: Set<LocalDate> = emptySet()): LocalDate {
  var date = plusDays(1)
  while (!date.isBusinessDay(holidays)) date = date.plusDays(1)
  return date
}
