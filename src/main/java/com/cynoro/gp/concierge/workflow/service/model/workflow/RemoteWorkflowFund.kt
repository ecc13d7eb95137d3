/*
 * Holds one fund entry of a workflow payload as decoded from JSON, and toModel copies its id, uuid
 * and name unchanged into a WorkflowFund.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteWorkflowFund(
    val id: Int,
    val uuid: String,
    val name: String,
) {
    fun toModel(): WorkflowFund = WorkflowFund(
        id = id,
        uuid = uuid,
        name = name,
    )
}
