/*
 * Turns a list of workflow tasks into thread status items for the management fees flow.
 * buildTaskItems walks the tasks in order and asks the private template mapper for one item per
 * task, dropping tasks whose template it does not match. The display name and the optional fee
 * details are passed through to every call, but only the complete-transfer and schedule-transfer
 * branches use them.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.template.ReviewManagementFeesTaskTemplate
import com.cynoro.gp.concierge.workflow.model.task.template.TaskTemplate
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.management_fees.ManagementFeesStatusUpdateItem
import java.time.Instant

object ManagementFeesTaskItemsBuilder {

    /** @param displayName name shown on the complete treasury transfer item */
    fun buildTaskItems(
        tasks: List<Task>,
        displayName: String,
        managementFeeDetails: ManagementFeesDetails? = null,
    ): List<ThreadContentItem> = buildList {
        // Output order follows input order, and a task that maps to null adds nothing, so an empty
        // or fully unmatched task list yields an empty list.
        tasks.forEach { task: Task ->
            task.template.toManagementFeeStatusItem(task.createdDate, displayName, managementFeeDetails)
                ?.let { managementFeesStatusItem -> add(managementFeesStatusItem) }
        }
    }

    /**
     * Each matched branch stamps the item with the task's creation time; any template other than
     * the seven listed ReviewManagementFeesTaskTemplate cases falls to else and gives null.
     */
    private fun TaskTemplate.toManagementFeeStatusItem(
        createdDate: Instant,
        displayName: String,
        managementFeeDetails: ManagementFeesDetails?,
    ): ManagementFeesStatusUpdateItem? = when (this) {
        ReviewManagementFeesTaskTemplate.ReviewProposedManagementFees -> ManagementFeesStatusUpdateItem.ReviewManagementFees(createdDate)
        ReviewManagementFeesTaskTemplate.ModifyManagementFees -> ManagementFeesStatusUpdateItem.ModifyingManagementFees(createdDate)
        ReviewManagementFeesTaskTemplate.CreateTreasuryTransfer -> ManagementFeesStatusUpdateItem.CreateTreasuryTransfer(createdDate)
        ReviewManagementFeesTaskTemplate.CompleteTreasuryTransfer -> ManagementFeesStatusUpdateItem.CompleteTreasuryTransfer(createdDate, displayName)
        ReviewManagementFeesTaskTemplate.AwaitFundsDebited -> ManagementFeesStatusUpdateItem.AwaitFundsDebited(createdDate)
        ReviewManagementFeesTaskTemplate.AwaitFundsDisbursed -> ManagementFeesStatusUpdateItem.AwaitFundsDisbursed(createdDate)
        ReviewManagementFeesTaskTemplate.ScheduleTransfer -> {
            // With no fee details, or no related transfer, the processing date is null and is
            // handed to the item as null.
            val processingDate = managementFeeDetails?.relatedTransfer?.processingDate
            ManagementFeesStatusUpdateItem.ScheduleTransfer(createdDate, processingDate)
        }

        else -> null
    }
}
