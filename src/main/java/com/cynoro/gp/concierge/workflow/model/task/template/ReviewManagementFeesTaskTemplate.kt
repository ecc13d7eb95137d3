/*
 * Task templates of the management-fee review workflow, resolved from strings by
 * TaskTemplate.fromStringValue.
 */
package com.cynoro.gp.concierge.workflow.model.task.template

import com.cynoro.core.common.util.ValueEnum

/**
 * Lookup compares value strings exactly, so renaming a value makes strings stored under the old
 * value resolve to TaskTemplate.Unknown.
 */
enum class ReviewManagementFeesTaskTemplate(override val value: String) : TaskTemplate, ValueEnum {
    ReviewProposedManagementFees("review-proposed-management-fees"),
    ModifyManagementFees("modify-management-fees"),
    CreateTreasuryTransfer("create-treasury-transfer"),
    AwaitFundsDisbursed("await-funds-disbursed"),
    AwaitFundsDebited("await-funds-debited"),
    ScheduleTransfer("schedule-transfer"),
    CompleteTreasuryTransfer("complete-treasury-transfer"),
    ReconcileTransferFees("reconcile-transfer-fees"),
}
