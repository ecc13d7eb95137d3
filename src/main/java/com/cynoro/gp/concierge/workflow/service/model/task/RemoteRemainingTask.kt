/*
 * Holds one remaining task as read from JSON, and toModel turns it into a RemainingTask by parsing
 * the ETA and matching the assignee type string to an enum value.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.cynoro.gp.concierge.workflow.model.task.RemainingTask
import java.time.Instant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteRemainingTask(
    @Json(name = "name") val template: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "eta") val eta: String?,
    @Json(name = "assignee_type") val assigneeType: String?,
) {

    fun toModel(): RemainingTask {
        // A null or unmatched assignee type becomes Unknown, and a non-null eta that is not an
        // ISO-8601 instant makes Instant.parse throw.
        return RemainingTask(
            template = template,
            displayName = displayName,
            eta = eta?.let { Instant.parse(eta) },
            assigneeType = RemainingTask.AssigneeType.values().find { it.value == assigneeType }
                ?: RemainingTask.AssigneeType.Unknown,
        )
    }
}
