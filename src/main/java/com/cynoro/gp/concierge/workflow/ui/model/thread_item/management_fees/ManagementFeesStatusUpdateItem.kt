/*
 * Defines the fixed set of management-fees status updates, each a StatusUpdateItem whose Instant
 * every subtype passes to the shared base.
 */
package com.cynoro.gp.concierge.workflow.ui.model.thread_item.management_fees

import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import java.time.Instant
import java.time.LocalDate

/**
 * Being sealed, a when over these items can cover every case without an else branch.
 */
sealed class ManagementFeesStatusUpdateItem(
    override val timestamp: Instant
) : StatusUpdateItem {

    /**
     * As data classes, two items of one subtype with equal timestamps compare equal, while items
     * of different subtypes never do.
     */
    data class ReviewManagementFees(override val timestamp: Instant) : ManagementFeesStatusUpdateItem(timestamp)

    data class ModifyingManagementFees(override val timestamp: Instant) : ManagementFeesStatusUpdateItem(timestamp)

    data class CreateTreasuryTransfer(override val timestamp: Instant) : ManagementFeesStatusUpdateItem(timestamp)

    /**
     * Equality here also depends on displayName.
     */
    data class CompleteTreasuryTransfer(
        override val timestamp: Instant,
        val displayName: String
    ) : ManagementFeesStatusUpdateItem(timestamp)

    data class AwaitFundsDisbursed(override val timestamp: Instant) : ManagementFeesStatusUpdateItem(timestamp)

    data class AwaitFundsDebited(override val timestamp: Instant) : ManagementFeesStatusUpdateItem(timestamp)

    /**
     * processingDate defaults to null, so this step can be built from a timestamp alone.
     */
    data class ScheduleTransfer(
        override val timestamp: Instant,
        val processingDate: LocalDate? = null
    ) : ManagementFeesStatusUpdateItem(timestamp)
}
