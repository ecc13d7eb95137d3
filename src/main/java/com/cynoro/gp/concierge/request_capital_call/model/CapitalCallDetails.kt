/*
 * Holds the dates, purpose and login flag entered for a capital call.
 */
package com.cynoro.gp.concierge.request_capital_call.model

import java.time.LocalDate

data class CapitalCallDetails(
    val issueDate: LocalDate,
    val dueDate: LocalDate,
    val purpose: String,
    val loginRequired: Boolean,
)
