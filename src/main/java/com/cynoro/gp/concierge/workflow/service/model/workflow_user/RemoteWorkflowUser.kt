/*
 * Holds one workflow user as read from JSON, with snake_case keys mapped by Moshi, and converts it
 * into the domain WorkflowUser.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow_user

import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteWorkflowUser(
    val id: Int,
    @Json(name = "full_name")
    val fullName: String,
    @Json(name = "is_staff")
    val isStaff: Boolean
) {

    /**
     * Wraps the raw int id in WorkflowUser.Id; the other fields pass through unchanged.
     */
    fun toModel(): WorkflowUser {
        return WorkflowUser(
            id = WorkflowUser.Id(id),
            fullName = fullName,
            isStaff = isStaff
        )
    }
}
