/*
 * Carries the transfer date section's visibility, the chosen date, a subtitle flag, an optional
 * quarter label and a set of disabled dates.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import java.time.LocalDate

data class TransferDateSectionState(
    val isVisible: Boolean,
    val transferDate: LocalDate,
    val showSubtitle: Boolean,
    val quarter: String?,
    val disabledDates: Set<LocalDate>
)
