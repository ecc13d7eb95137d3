package com.cynoro.core.common.util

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
