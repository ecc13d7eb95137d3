/*
 * Mirrors ReviewManagementFeesRequestChangesActionContext as a JSON-serialisable context that
 * holds the document_ids list, and its adapter is generated through JsonClass.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesRequestChangesActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteReviewManagementFeesRequestChangesActionContext(
    @Json(name = "document_ids")
    val documentIds: List<String>,
) : RemoteWorkflowAction.RemoteWorkflowActionContext {
  companion object {
    /**
     * Copies the model's documentIds reference directly, without converting each element.
     */
    fun fromModel(model: ReviewManagementFeesRequestChangesActionContext) =
        RemoteReviewManagementFeesRequestChangesActionContext(
          documentIds = model.documentIds,
        )
  }
}
