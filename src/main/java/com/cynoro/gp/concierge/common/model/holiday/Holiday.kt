/*
 * Pairs a calendar date with a name to describe one holiday.
 */
package com.cynoro.gp.concierge.common.model.holiday

import java.time.LocalDate

data class Holiday(
    val date: LocalDate,
    val name: String,
)
