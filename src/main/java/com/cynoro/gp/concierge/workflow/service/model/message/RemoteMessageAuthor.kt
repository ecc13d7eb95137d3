/*
 * Maps a JSON message author into the domain MessageAuthor; a null user_id stays null instead of
 * being wrapped in WorkflowUser.Id, and name and isStaff pass through unchanged.
 */
package com.cynoro.gp.concierge.workflow.service.model.message

import com.cynoro.gp.concierge.workflow.model.message.MessageAuthor
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteMessageAuthor(
    @Json(name = "user_id") val userId: Int?,
    val name: String,
    @Json(name = "is_staff") val isStaff: Boolean
) {
    fun toModel(): MessageAuthor = MessageAuthor(
        userId?.let { WorkflowUser.Id(it) }, name, isStaff
    )
}
