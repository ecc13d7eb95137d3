/*
 * Holds the request context for creating a prepare-and-pay expense workflow (allocations, a
 * primary document id, supporting document ids, and optional client notes, vendor, vendor request
 * and wire approver ids), mapped to snake_case JSON keys for Moshi.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only supportingDocumentIds and wireApproverId have defaults, so they are the only keys the
 * adapter tracks as omittable.
 */
@JsonClass(generateAdapter = true)
data class CreatePrepareAndPayExpenseWorkflowContext(
    val allocations: List<RemoteAllocation>,
    @Json(name = "client_notes") val clientNotes: String?,
    @Json(name = "primary_document_id") val primaryDocumentId: String,
    @Json(name = "supporting_document_ids") val supportingDocumentIds: List<String> = listOf(),
    @Json(name = "wire_approver_id") val wireApproverId: String? = null,
    @Json(name = "vendor_id") val vendorId: String?,
    @Json(name = "vendor_request_id") val vendorRequestId: String?,
) : CreateWorkflowRequestContext {
    /**
     * bankAccountId is the only allocation property without a default value.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteAllocation(
        val amount: String? = null,
        @Json(name = "bank_account_id") val bankAccountId: String,
        @Json(name = "memo_line") val memoLine: String? = null,
        @Json(name = "financial_account_id") val financialAccountId: String? = null
    )
}
