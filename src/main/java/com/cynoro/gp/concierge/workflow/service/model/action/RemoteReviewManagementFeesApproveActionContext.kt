/*
 * Holds the snake_case JSON shape of a management-fee approval context and converts the domain
 * model into it.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteReviewManagementFeesApproveActionContext(
    @Json(name = "transfer_type") val transferType: String,
    @Json(name = "transfer_amount") val transferAmount: String?,
) : RemoteWorkflowAction.RemoteWorkflowActionContext {

    companion object {
        /**
         * The transfer type becomes its value string, and the amount, when present, its
         * toPlainString text, so a BigDecimal 1E+3 becomes "1000"; a null amount stays null.
         */
        fun fromModel(
            model: ReviewManagementFeesApproveActionContext
        ) = RemoteReviewManagementFeesApproveActionContext(
            transferType = model.transferType.value,
            transferAmount = model.transferAmount?.toPlainString(),
        )
    }
}
