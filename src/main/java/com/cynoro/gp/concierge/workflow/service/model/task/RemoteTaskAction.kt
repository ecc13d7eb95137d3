package com.cynoro.gp.concierge.workflow.service.model.task

import com.cynoro.gp.concierge.workflow.model.task.TaskAction
import nb.Json
import nb.JsonClass

@JsonClass(generateAdapter = true)
internal data class RemoteTaskAction(
  @Json(name = "action_name") val actionName: String,
  @Json(name = "display_title") val displayTitle: String,
  val name: String
) {
  /**
   * Copies all three fields unchanged into TaskAction; nothing is defaulted or validated here.
   */
  fun toModel() = TaskAction(
    actionName = actionName,
    displayTitle = displayTitle,
    name = name
  )
}
