/*
 * Holds one capital activity section's immutable state: the activity type, the chosen activity and
 * partner (null when none), notes text, and two boolean flags kept beside those selections.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity

import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner.CapitalActivityPartner

/**
 * Being a data class with only val properties, it compares by value, so updates go through copy().
 */
data class CapitalActivitySectionUiState(
    val activityType: CapitalActivitySummary.ActivityType,
    val selectedCapitalActivity: CapitalActivitySummary?,
    val capitalActivityNotSelected: Boolean,
    val selectedCapitalActivityPartner: CapitalActivityPartner?,
    val partnerNotSelected: Boolean,
    val notesText: String,
) {
    companion object {
        /**
         * Starting value: Unknown type, nothing selected, empty notes, both flags false.
         */
        val Default = CapitalActivitySectionUiState(
            activityType = CapitalActivitySummary.ActivityType.Unknown,
            selectedCapitalActivity = null,
            selectedCapitalActivityPartner = null,
            notesText = "",
            capitalActivityNotSelected = false,
            partnerNotSelected = false,
        )
    }
}
