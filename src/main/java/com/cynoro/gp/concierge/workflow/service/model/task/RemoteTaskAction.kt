/*
 * Holds one task action read from JSON, with snake_case keys bound through Moshi annotations, and
 * copies its three strings unchanged into the TaskAction model via toModel.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.cynoro.gp.concierge.workflow.model.task.TaskAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTaskAction(
  @Json(name = "action_name") val actionName: String,
  @Json(name = "display_title") val displayTitle: String,
  val name: String
) {
  fun toModel() = TaskAction(
    actionName = actionName,
    displayTitle = displayTitle,
    name = name
  )
}
