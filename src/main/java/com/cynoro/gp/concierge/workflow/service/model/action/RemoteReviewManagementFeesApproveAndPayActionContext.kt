/*
 * Snake_case JSON shape of a management-fee approve-and-pay context, carrying the transfer type
 * and amount plus optional notes and source and destination bank account ids, with a factory from
 * the domain model.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveAndPayActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteReviewManagementFeesApproveAndPayActionContext(
    @Json(name = "transfer_type") val transferType: String,
    @Json(name = "transfer_amount") val transferAmount: String?,
    @Json(name = "transfer_notes") val transferNotes: String?,
    @Json(name = "pay_from_bank_account_id") val payFromBankAccountId: String?,
    @Json(name = "pay_to_bank_account_id") val payToBankAccountId: String?,
) : RemoteWorkflowAction.RemoteWorkflowActionContext {

    companion object {
        /**
         * Bank account ids are unwrapped to their value strings only when present, so a missing id
         * in the model stays null here; notes pass through unchanged, and the amount is rendered
         * with toPlainString.
         */
        fun fromModel(
            model: ReviewManagementFeesApproveAndPayActionContext
        ) = RemoteReviewManagementFeesApproveAndPayActionContext(
            transferType = model.transferType.value,
            transferAmount = model.transferAmount?.toPlainString(),
            transferNotes = model.transferNotes,
            payFromBankAccountId = model.payFromBankAccountId?.value,
            payToBankAccountId = model.payToBankAccountId?.value,
        )
    }
}
