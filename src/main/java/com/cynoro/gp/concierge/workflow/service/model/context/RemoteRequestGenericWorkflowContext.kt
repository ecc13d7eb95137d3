/*
 * Holds a request-type workflow context as it arrives in JSON and converts it into the domain
 * RequestGenericWorkflowContext, with Moshi generating its adapter.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteRequestGenericWorkflowContext constructor(
    @Json(name = "fund_uuids") val fundIds: List<String>?,
    @Json(name = "request_type") val requestType: String,
    @Json(name = "additional_info") val additionalInfo: String? = null,
) : RemoteWorkflowContext, CreateWorkflowRequestContext {
    fun toContext(): RequestGenericWorkflowContext {
        return RequestGenericWorkflowContext(
            fundIds = fundIds ?: listOf(),
            genericWorkflowType =
                GenericWorkflowType.values().firstOrNull {
                    it.value == requestType
                } ?: GenericWorkflowType.Unspecified
        )
    }
}
