/*
 * JSON shape of the approve-and-pay context for the Fbo case. Unlike the plain approve-and-pay
 * context, both bank account ids, the consent flag and a processing date are required non-null
 * fields. The factory turns the domain model into this shape, so a missing account id or date must
 * be resolved before conversion.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveAndPayFboActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class RemoteReviewManagementFeesApproveAndPayFboActionContext(
    @Json(name = "transfer_type") val transferType: String,
    @Json(name = "transfer_amount") val transferAmount: String?,
    @Json(name = "pay_from_bank_account_id") val payFromBankAccountId: String,
    @Json(name = "pay_to_bank_account_id") val payToBankAccountId: String,
    @Json(name = "auto_money_movement_consent") val autoMoneyMovementConsent: Boolean,
    @Json(name = "processing_date") val processingDate: String,
) : RemoteWorkflowAction.RemoteWorkflowActionContext {

    companion object {

        /**
         * Account ids are unwrapped without null checks, and processingDate goes through a
         * formatter built on each call with pattern MM/dd/yyyy, giving a zero-padded two-digit
         * month and day and a four-digit year separated by slashes.
         */
        fun fromModel(
            model: ReviewManagementFeesApproveAndPayFboActionContext
        ) = RemoteReviewManagementFeesApproveAndPayFboActionContext(
            transferType = model.transferType.value,
            transferAmount = model.transferAmount?.toPlainString(),
            payFromBankAccountId = model.payFromBankAccountId.value,
            payToBankAccountId = model.payToBankAccountId.value,
            autoMoneyMovementConsent = model.autoMoneyMovementConsent,
            processingDate = model.processingDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")),
        )
    }
}
